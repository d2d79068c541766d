/*
 * Declares the beast titan's eye, a TitanEyeEntity subtype registered as BEAST_TITAN_EYE, adding
 * nothing.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class BeastTitanEyeEntity extends TitanEyeEntity {
    public BeastTitanEyeEntity(class_1299<? extends BeastTitanEyeEntity> type, class_1937 world) {
        super(type, world);
    }
}
