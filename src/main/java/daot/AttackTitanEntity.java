/*
 * Declares the attack titan as a rideable TitanEntity with no behaviour of its own.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class AttackTitanEntity extends TitanEntity {
    public AttackTitanEntity(class_1299<? extends AttackTitanEntity> type, class_1937 world) {
        super(type, world);
    }
}
