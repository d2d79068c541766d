package daot;

import net.minecraft.class_1792;

/**
 * The Divine Wheel, worn on the head; see DivineWheelAdaptation.
 */
public class DivineWheelItem extends class_1792 {
    /**
     * Adds no behaviour; its effect is counted per stack in DivineWheelAdaptation.
     */
    public DivineWheelItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
