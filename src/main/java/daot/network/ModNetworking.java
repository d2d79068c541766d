/*
 * Registers each payload type with its codec in the direction it travels, plus the only server
 * receiver, which toggles Danny Mode. It also sends blade animations to every online player.
 * register must run before any payload is sent or received, and DannysAot.onInitialize calls it
 * first.
 */
package daot.network;

import daot.DannyModeHandler;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

/**
 * Registers every payload with its codec in its direction, and the server's receivers.
 */
public final class ModNetworking {
    public static void register() {
        // The two registries are separate, so a payload registered for one direction cannot be
        // sent in the other.
        PayloadTypeRegistry c2s = PayloadTypeRegistry.playC2S(), s2c = PayloadTypeRegistry.playS2C();
        // Client → server
        c2s.register(DannyModeTogglePayload.TYPE, DannyModeTogglePayload.STREAM_CODEC);
        c2s.register(ViltrumiteAttackPayload.TYPE, ViltrumiteAttackPayload.STREAM_CODEC);
        c2s.register(ViltrumiteFlightInputPayload.TYPE, ViltrumiteFlightInputPayload.STREAM_CODEC);
        c2s.register(ViltrumiteFlyTogglePayload.TYPE, ViltrumiteFlyTogglePayload.STREAM_CODEC);
        c2s.register(ViltrumiteGrabIntentPayload.TYPE, ViltrumiteGrabIntentPayload.STREAM_CODEC);
        c2s.register(ViltrumiteGrabRotationPayload.TYPE, ViltrumiteGrabRotationPayload.STREAM_CODEC);
        c2s.register(ViltrumiteNoclipPayload.TYPE, ViltrumiteNoclipPayload.STREAM_CODEC);

        // Server → client
        s2c.register(ViltrumiteAttackBroadcastPayload.TYPE, ViltrumiteAttackBroadcastPayload.STREAM_CODEC);
        s2c.register(ViltrumiteAttackImpactPayload.TYPE, ViltrumiteAttackImpactPayload.STREAM_CODEC);
        s2c.register(ViltrumiteBloodSyncPayload.TYPE, ViltrumiteBloodSyncPayload.STREAM_CODEC);
        s2c.register(ViltrumiteFlightInputBroadcastPayload.TYPE, ViltrumiteFlightInputBroadcastPayload.STREAM_CODEC);
        s2c.register(ViltrumiteFlyStatePayload.TYPE, ViltrumiteFlyStatePayload.STREAM_CODEC);
        s2c.register(ViltrumiteGrabIntentBroadcastPayload.TYPE, ViltrumiteGrabIntentBroadcastPayload.STREAM_CODEC);
        s2c.register(ViltrumiteGrabRotationSyncPayload.TYPE, ViltrumiteGrabRotationSyncPayload.STREAM_CODEC);
        s2c.register(ViltrumiteGrabSyncPayload.TYPE, ViltrumiteGrabSyncPayload.STREAM_CODEC);
        s2c.register(ViltrumiteSonicBoomPayload.TYPE, ViltrumiteSonicBoomPayload.STREAM_CODEC);
        s2c.register(BladeBlockBrokenPayload.TYPE, BladeBlockBrokenPayload.STREAM_CODEC);
        s2c.register(BladeAnimPayload.TYPE, BladeAnimPayload.STREAM_CODEC);

        // Each toggle message flips the sender's membership, so two messages in a row restore the
        // previous state. The UUID comes from the connection's player, not from the payload.
        ServerPlayNetworking.registerGlobalReceiver(DannyModeTogglePayload.TYPE,
                (payload, context) -> DannyModeHandler.toggle(context.player().method_5667()));
    }

    /** Sends a blade animation of the given player to every player on the server. */
    public static void broadcastBladeAnim(class_3222 player, int anim) {
        // The payload is built once and reused for every recipient.
        BladeAnimPayload payload = new BladeAnimPayload(player.method_5667(), anim);
        // The loop goes through the whole player list, including the player whose blade moves.
        for (class_3222 p : player.field_13995.method_3760().method_14571()) {
            ServerPlayNetworking.send(p, payload);
        }
    }
}
