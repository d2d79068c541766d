/*
 * A plain class_1308 subclass, registered as TITAN_NAPE, with no behaviour of its own.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;

public class TitanNapeEntity extends class_1308 {
    public TitanNapeEntity(class_1299<? extends TitanNapeEntity> type, class_1937 world) {
        super(type, world);
    }
}
