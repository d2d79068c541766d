/*
 * Declares the colossal titan as a rideable TitanEntity with no behaviour of its own.
 */
package daot;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class ColossalTitanEntity extends TitanEntity {
    public ColossalTitanEntity(class_1299<? extends ColossalTitanEntity> type, class_1937 world) {
        super(type, world);
    }
}
