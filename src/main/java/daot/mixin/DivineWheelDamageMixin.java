package daot.mixin;

import daot.DivineWheelAdaptation;
import daot.DivineWheelItem;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts player damage to activate Divine Wheel adaptation.
 *
 * When a player wearing the Divine Wheel on the head is damaged, the adaptation
 * handler decides whether the damage is cancelled.
 */
@Mixin(class_1309.class)
public class DivineWheelDamageMixin {

    /**
     * This is a separate head injection on the same damage method, so it can cancel damage apart
     * from the Danny Mode rules.
     */
    @Inject(method = "method_5643", at = @At("HEAD"), cancellable = true)
    private void dannysaot$divineWheelAdaptation(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        // Only server players are considered; client copies and non-player entities return at
        // once.
        if (self.method_37908().method_8608()) return;
        if (!(self instanceof class_3222 player)) return;

        // Only player with Divine Wheel on head is affected
        class_1799 helmet = player.method_6118(class_1304.field_6169);
        if (!(helmet.method_7909() instanceof DivineWheelItem)) return;

        // A true result from the adaptation handler cancels the hit, and false lets it go on.
        if (DivineWheelAdaptation.onDamage(player, source, helmet)) {
            cir.setReturnValue(false);
        }
    }
}
