/*
 * Declares the warhammer titan as a rideable TitanEntity with no behaviour of its own.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class WarhammerTitanEntity extends TitanEntity {
    public WarhammerTitanEntity(class_1299<? extends WarhammerTitanEntity> type, class_1937 world) {
        super(type, world);
    }
}
