// Stand-in for Minecraft's mutable chat text.
package net.minecraft;

import java.util.EnumSet;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final EnumSet<class_124> formatting = EnumSet.noneOf(class_124.class);

    class_5250(String text) { this.text = text; }

    public class_5250 method_27695(class_124... formattings) {
        formatting.addAll(List.of(formattings));
        return this;
    }

    public String getString() { return text; }
}
