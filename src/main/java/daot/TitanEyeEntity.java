/*
 * Base mob class that the titan eye entity types extend; it adds no behaviour.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;

public class TitanEyeEntity extends class_1308 {
    public TitanEyeEntity(class_1299<? extends TitanEyeEntity> type, class_1937 world) {
        super(type, world);
    }
}
