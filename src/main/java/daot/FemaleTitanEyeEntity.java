/*
 * Declares the female titan's eye, a TitanEyeEntity subtype registered as FEMALE_TITAN_EYE, adding
 * nothing.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class FemaleTitanEyeEntity extends TitanEyeEntity {
    public FemaleTitanEyeEntity(class_1299<? extends FemaleTitanEyeEntity> type, class_1937 world) {
        super(type, world);
    }
}
