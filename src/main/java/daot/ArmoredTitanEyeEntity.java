/*
 * Declares the armored titan's eye, a TitanEyeEntity subtype registered as ARMORED_TITAN_EYE,
 * adding nothing.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class ArmoredTitanEyeEntity extends TitanEyeEntity {
    public ArmoredTitanEyeEntity(class_1299<? extends ArmoredTitanEyeEntity> type, class_1937 world) {
        super(type, world);
    }
}
