/*
 * Declares the beast titan as a rideable TitanEntity with no behaviour of its own.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class BeastTitanEntity extends TitanEntity {
    public BeastTitanEntity(class_1299<? extends BeastTitanEntity> type, class_1937 world) {
        super(type, world);
    }
}
