// Stand-in for Minecraft's damage source.
package net.minecraft;

public class class_1282 {
    private final class_5321 type;
    private final class_1297 source, attacker;
    private final class_243 position;

    public class_1282(class_5321 type, class_1297 source, class_1297 attacker, class_243 position) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
        this.position = position;
    }

    public boolean method_49708(class_5321 key) { return type.equals(key); }
    public boolean method_48789(class_6862 tag) { return tag.members().contains(type); }
    public class_1297 method_5526() { return source; }
    public class_1297 method_5529() { return attacker; }
    public class_243 method_5510() { return position != null || source == null ? position : source.method_19538(); }
    /**
     * The name here is the key's path; Minecraft gives the damage type's message id, which can
     * differ, as with player_attack, whose message id is player.
     */
    public String method_5525() { return type.value().path(); }
}
