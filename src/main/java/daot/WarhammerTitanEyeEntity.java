/*
 * Declares the warhammer titan's eye, a TitanEyeEntity subtype registered as WARHAMMER_TITAN_EYE,
 * adding nothing.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class WarhammerTitanEyeEntity extends TitanEyeEntity {
    public WarhammerTitanEyeEntity(class_1299<? extends WarhammerTitanEyeEntity> type, class_1937 world) {
        super(type, world);
    }
}
