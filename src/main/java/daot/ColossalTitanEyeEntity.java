/*
 * Declares the colossal titan's eye, a TitanEyeEntity subtype registered as COLOSSAL_TITAN_EYE,
 * adding nothing.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class ColossalTitanEyeEntity extends TitanEyeEntity {
    public ColossalTitanEyeEntity(class_1299<? extends ColossalTitanEyeEntity> type, class_1937 world) {
        super(type, world);
    }
}
