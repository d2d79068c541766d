/*
 * Declares the attack titan's eye, a TitanEyeEntity subtype registered as ATTACK_TITAN_EYE, adding
 * nothing.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class AttackTitanEyeEntity extends TitanEyeEntity {
    public AttackTitanEyeEntity(class_1299<? extends AttackTitanEyeEntity> type, class_1937 world) {
        super(type, world);
    }
}
