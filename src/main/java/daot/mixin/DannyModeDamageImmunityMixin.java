/*
 * Cancels or reshapes hits on living entities at the start of their damage method, applying
 * server-side rules in a fixed order: handcuff notice, Danny Mode reductions, titan-rider and
 * dismount immunity, shifter-eye immunity, then blade blocking. A rule that settles a hit sets the
 * return value to false and returns, so later rules never see that hit. Reduced damage is applied
 * by calling the same damage method again with a smaller amount, which re-enters this injector.
 * DannyModeHandler.APPLYING_REDUCED_DAMAGE marks those nested calls so Danny Mode lets them
 * through instead of halving them again.
 */
package daot.mixin;

import daot.ArmoredTitanEntity;
import daot.ArmoredTitanEyeEntity;
import daot.AttackTitanEntity;
import daot.AttackTitanEyeEntity;
import daot.BeastTitanEntity;
import daot.BeastTitanEyeEntity;
import daot.BladeBlockTracker;
import daot.BladeItem;
import daot.ColossalTitanEntity;
import daot.ColossalTitanEyeEntity;
import daot.DannyModeHandler;
import daot.DannysAot;
import daot.FemaleTitanEntity;
import daot.FemaleTitanEyeEntity;
import daot.HandcuffsTracker;
import daot.ServerHookTracker;
import daot.TitanEntity;
import daot.TitanEyeEntity;
import daot.TitanNapeEntity;
import daot.WarhammerTitanEntity;
import daot.WarhammerTitanEyeEntity;
import daot.network.BladeBlockBrokenPayload;
import daot.network.ModNetworking;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Targets the living-entity class, so the injector runs for players and non-players alike; the
 * instanceof checks below decide which rules apply to a given entity.
 */
@Mixin(class_1309.class)
public class DannyModeDamageImmunityMixin {

    /**
     * Injected at HEAD with cancellable set, so setting the return value to false stops the
     * original damage logic and reports that no damage was taken.
     */
    @Inject(method = "method_5643", at = @At("HEAD"), cancellable = true)
    private void dannysaot$damageProtection(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        // Skips the client-side world, so the rules and trackers below are driven only by the
        // server.
        if (self.method_37908().method_8608()) return;

        // ── Handcuffs: notify the tracker when a cuffed player is hurt ──
        if (self instanceof class_1657 cuffedPlayer && HandcuffsTracker.isCuffed(cuffedPlayer.method_5667())) {
            // This is only a notice: the hit is not cancelled here and still passes through every
            // rule below.
            HandcuffsTracker.onPlayerDamaged(cuffedPlayer.method_5667());
        }

        // ── Danny Mode protection ──
        if (self instanceof class_3222 player) {
            // This check runs before the re-entry guard, so this damage type is refused for a
            // Danny Mode player even inside a nested reduced-damage call. The message goes to
            // every player in the server list, not just the victim.
            if (source.method_49708(class_8111.field_44869) && DannyModeHandler.isDannyModeActive(player.method_5667())) {
                class_2561 msg = class_2561
                        .method_43470("You cannot kill a god.")
                        .method_27695(class_124.field_1079, class_124.field_1056);
                // Send to all players on the server
                for (class_3222 p : player.field_13995.method_3760().method_14571()) {
                    p.method_43496(msg);
                }

                cir.setReturnValue(false);
                return;
            }
            if (DannyModeHandler.isDannyModeActive(player.method_5667())) {
                // Re-entrant call from our own reduced-damage application — pass through.
                if (DannyModeHandler.APPLYING_REDUCED_DAMAGE.contains(player.method_5667())) return;

                // Explosions: take 50% damage instead of full immunity, but only if in blast range.
                if (source.method_48789(class_8103.field_42249)) {
                    // The direct source entity is tried first, and the attacking entity is the
                    // fallback when there is none.
                    class_1297 explosionSource = source.method_5526();
                    if (explosionSource == null) explosionSource = source.method_5529();
                    if (explosionSource != null) {
                        // When there is an entity, the blast counts only if its box intersects the
                        // player's box; otherwise the explosion is ignored entirely.
                        if (!player.method_5829().method_994(explosionSource.method_5829())) {
                            cir.setReturnValue(false);
                            return;
                        }
                    } else {
                        class_243 pos = source.method_5510();
                        // When there is no entity, the source position must lie inside the
                        // player's box grown by 0.5 on each side; a null position counts as out of
                        // range.
                        if (pos == null || !player.method_5829().method_1014(0.5).method_1006(pos)) {
                            cir.setReturnValue(false);
                            return;
                        }
                    }
                    // The marker is added just before the nested call and removed in finally, so
                    // an exception cannot leave the player marked; a stale marker would let every
                    // later hit through at full strength. Example: an amount of 10 makes the
                    // nested call apply 5.
                    DannyModeHandler.APPLYING_REDUCED_DAMAGE.add(player.method_5667());
                    try {
                        player.method_5643(source, amount * 0.5f);
                    } finally {
                        DannyModeHandler.APPLYING_REDUCED_DAMAGE.remove(player.method_5667());
                    }
                    // The outer call still reports false, even though the nested call has already
                    // applied the halved damage.
                    cir.setReturnValue(false);
                    return;
                }
                // These damage types are unconditionally blocked
                if (source.method_49708(class_8111.field_42345)
                        || source.method_49708(class_8111.field_42347)
                        || source.method_49708(class_8111.field_42348)) {
                    cir.setReturnValue(false);
                    return;
                }
                // Damage in this tag is unconditionally blocked
                if (source.method_48789(class_8103.field_42247)) {
                    cir.setReturnValue(false);
                    return;
                }
                // Entity hit: block if the direct source is too far away
                class_1297 directSource = source.method_5526();
                boolean sourceInHitbox;
                // A source wider than 3.0 counts when it is closer than 3.0, so one 4.0 wide at
                // distance 2.5 is in range. Narrower sources need overlapping boxes or a distance
                // under 1.0, so one at 1.5 with separate boxes is blocked.
                if (directSource != null && directSource.method_17681() > 3.0f) {
                    // Wide source (e.g. a titan)
                    sourceInHitbox = player.method_5739(directSource) < 3.0;
                } else if (directSource != null) {
                    // Regular-sized source
                    sourceInHitbox = player.method_5829().method_994(directSource.method_5829())
                            || player.method_5739(directSource) < 1.0;
                } else {
                    // For a Danny Mode player, damage that reaches this point with no direct
                    // entity is always cancelled.
                    sourceInHitbox = false;
                }
                if (!sourceInHitbox) {
                    cir.setReturnValue(false);
                    return;
                }
                // Inside hitbox — player attacks deal full damage; everything else takes 50%.
                if (directSource instanceof class_1657) {
                    // Player hitting Danny — fall through and deal full damage
                } else {
                    // Any other direct source in range takes half damage through the same marked
                    // nested call as explosions; for example, 8 becomes 4. A direct player source
                    // skips this branch and keeps full damage, although the rules below can still
                    // cancel it.
                    DannyModeHandler.APPLYING_REDUCED_DAMAGE.add(player.method_5667());
                    try {
                        player.method_5643(source, amount * 0.5f);
                    } finally {
                        DannyModeHandler.APPLYING_REDUCED_DAMAGE.remove(player.method_5667());
                    }
                    cir.setReturnValue(false);
                    return;
                }
            }
        }

        // ── Titan riders: invulnerable while riding a titan that isn't dismounting ──
        if (self instanceof class_1657 rider) {
            // The vehicle is tested against six titan types in turn. Riding any of them while it
            // is not dismounting cancels every hit on the player, whatever its type.
            class_1297 vehicle = rider.method_5854();
            if (vehicle instanceof ColossalTitanEntity colossal && !colossal.isDismounting()) {
                cir.setReturnValue(false);
                return;
            }
            if (vehicle instanceof AttackTitanEntity attackTitan && !attackTitan.isDismounting()) {
                cir.setReturnValue(false);
                return;
            }
            if (vehicle instanceof ArmoredTitanEntity armored && !armored.isDismounting()) {
                cir.setReturnValue(false);
                return;
            }
            if (vehicle instanceof FemaleTitanEntity female && !female.isDismounting()) {
                cir.setReturnValue(false);
                return;
            }
            if (vehicle instanceof BeastTitanEntity beast && !beast.isDismounting()) {
                cir.setReturnValue(false);
                return;
            }
            if (vehicle instanceof WarhammerTitanEntity warhammer && !warhammer.isDismounting()) {
                cir.setReturnValue(false);
                return;
            }
            // Grace period after dismounting
            if (source.method_49708(class_8111.field_42345) && ServerHookTracker.hasDismountFallImmunity(rider.method_5667())) {
                cir.setReturnValue(false);
                return;
            }
        }

        // ── Shifter eyes ──
        // Shifter eyes take no damage from attackers riding a titan
        boolean isShifterEye = self instanceof AttackTitanEyeEntity
                || self instanceof ArmoredTitanEyeEntity
                || self instanceof ColossalTitanEyeEntity
                || self instanceof FemaleTitanEyeEntity
                || self instanceof BeastTitanEyeEntity
                || self instanceof WarhammerTitanEyeEntity;
        // The check goes by the attacking entity and its vehicle. An attacker on foot, or a hit
        // with no living attacker, falls through to the blade-block rule.
        if (isShifterEye && source.method_5529() instanceof class_1309 titanAttacker) {
            class_1297 attackerVehicle = titanAttacker.method_5854();
            if (attackerVehicle instanceof AttackTitanEntity
                    || attackerVehicle instanceof ArmoredTitanEntity
                    || attackerVehicle instanceof ColossalTitanEntity
                    || attackerVehicle instanceof FemaleTitanEntity
                    || attackerVehicle instanceof BeastTitanEntity
                    || attackerVehicle instanceof WarhammerTitanEntity) {
                cir.setReturnValue(false);
                return;
            }
        }

        // ── Blade Block: block a living attacker's hit, breaking the block and draining blade durability ──
        if (self instanceof class_3222 blockingPlayer) {
            if (BladeBlockTracker.isBlocking(blockingPlayer)) {
                // Blocking needs a living attacker other than the blocker; hits without one, and
                // self-inflicted hits, pass through even while blocking.
                if (source.method_5529() instanceof class_1309 blockingAttacker && blockingAttacker != blockingPlayer) {
                    // Shifter attacks still deal part of their damage through the block
                    boolean isShifterAttack = blockingAttacker.method_5854() instanceof TitanEntity
                            || blockingAttacker instanceof TitanEntity
                            || blockingAttacker instanceof TitanEyeEntity
                            || blockingAttacker instanceof TitanNapeEntity;
                    // Break the blade block
                    BladeBlockTracker.breakBlock(blockingPlayer);
                    // The broken-block payload goes only to the blocker, while animation code 2 is
                    // broadcast.
                    ServerPlayNetworking.send(blockingPlayer, new BladeBlockBrokenPayload());
                    // Play block animation for clients
                    ModNetworking.broadcastBladeAnim(blockingPlayer, 2);
                    // Drain 3 durability from each loaded blade
                    // Each hand is drained separately, so two loaded blades lose 3 each; empty
                    // blades and other items are left alone.
                    class_1799 mainHand = blockingPlayer.method_6047();
                    class_1799 offHand = blockingPlayer.method_6079();
                    // Durability is drained whether or not the attack came from a shifter.
                    if (mainHand.method_7909() == DannysAot.BLADE
                            && BladeItem.getBladeState(mainHand) != BladeItem.BladeState.EMPTY) {
                        BladeItem.damageBladeByAmount(mainHand, 3, blockingPlayer);
                    }
                    if (offHand.method_7909() == DannysAot.BLADE
                            && BladeItem.getBladeState(offHand) != BladeItem.BladeState.EMPTY) {
                        BladeItem.damageBladeByAmount(offHand, 3, blockingPlayer);
                    }
                    // Effects
                    blockingPlayer.method_37908().method_43128(null,
                            blockingPlayer.method_23317(), blockingPlayer.method_23318(), blockingPlayer.method_23321(),
                            class_3417.field_15239,
                            class_3419.field_15248, 1.0f, 0.5f);
                    // Shifters deal a third of their damage
                    if (isShifterAttack) {
                        // The third is applied by calling the damage method again, which re-enters
                        // this injector from the top, so the earlier rules apply to it as well;
                        // for example, 12 becomes 4.
                        blockingPlayer.method_5643(source, amount / 3.0f);
                    }
                    // Non-shifter attacks therefore deal no damage, and the original hit is always
                    // cancelled.
                    cir.setReturnValue(false);
                    return;
                }
            }
        }
    }
}
