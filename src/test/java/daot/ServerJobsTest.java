/*
 * Exercises each mod feature end to end on a server object: players join, take hits through the
 * normal damage call, and the tests check health lost, tracker state and what each connection
 * received. The mod is launched once for the class, which registers payloads, the Danny Mode
 * receiver and the tick hook. Static tracker sets persist across tests, while JUnit's default
 * lifecycle gives each test a fresh instance and so a fresh server.
 */
package daot;

import static org.junit.jupiter.api.Assertions.*;

import daot.network.*;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each job as a player meets it on the stand-in server, with the mod started by the loader
 * stand-in and the mixins woven by its agent.
 */
class ServerJobsTest {
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void startMod() throws Exception {
        // This runs once before all tests. Loading DannysAot also registers its items and entity
        // types through its static fields.
        Launcher.launchMods();
    }

    /** Deals the hit and returns the health it took. */
    private static float hurt(class_1309 target, class_5321 type, class_1297 source, class_1297 attacker, float amount) {
        float before = target.method_6032();
        target.method_5643(new class_1282(type, source, attacker, null), amount);
        return before - target.method_6032();
    }

    /**
     * Spawns in the overworld at (x, 0, 0), so the x given here sets the distances the Danny Mode
     * and blade checks rely on.
     */
    private <T extends class_1297> T spawn(class_1299<T> type, double x) {
        T entity = type.method_5883(server.method_30002());
        entity.method_5814(x, 0, 0);
        server.method_30002().method_8649(entity);
        return entity;
    }

    /**
     * Each call runs one server tick, which also counts down the titan's dismount counter and the
     * fall-immunity timers.
     */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.method_3748();
    }

    @Test
    void dannyModeToggledByTheClient() {
        class_3222 danny = server.join("Danny"), other = server.join("Other");
        ServerPlayNetworking.receive(danny, new DannyModeTogglePayload());
        // A 1000-point hit takes nothing, and every player, not only Danny, gets the chat line.
        assertEquals(0, hurt(danny, class_8111.field_44869, null, null, 1000));
        for (class_3222 p : List.of(danny, other)) {
            assertTrue(p.connection.stream().anyMatch(m -> m instanceof class_2561 t && t.getString().equals("You cannot kill a god.")));
        }

        // near shares the origin, and far sits 5 blocks out along x.
        AttackTitanEyeEntity near = spawn(DannysAot.ATTACK_TITAN_EYE, 0), far = spawn(DannysAot.ATTACK_TITAN_EYE, 5);
        // Explosions: half when the source touches, nothing when it does not
        assertEquals(1, hurt(danny, class_8111.field_42331, near, null, 2));
        assertEquals(0, hurt(danny, class_8111.field_42331, far, null, 2));
        // If health starts at 20, the touching blast leaves 19, then half of this 2 leaves 18. The
        // blast centred at (1,1,0) on the next line leaves 18 unchanged.
        danny.method_5643(new class_1282(class_8111.field_42331, null, null, new class_243(0, 1, 0)), 2);
        assertEquals(18, danny.method_6032());
        danny.method_5643(new class_1282(class_8111.field_42331, null, null, new class_243(1, 1, 0)), 2);
        assertEquals(18, danny.method_6032());

        // FALL, OUT_OF_WORLD, GENERIC and projectiles never land
        for (class_5321 type : List.of(class_8111.field_42345, class_8111.field_42347, class_8111.field_42348, class_8111.field_42321)) {
            assertEquals(0, hurt(danny, type, near, near, 2));
        }
        // Hits: half in reach, nothing out of it, full from a player, half from a wide titan within 3
        assertEquals(1, hurt(danny, class_8111.field_42360, near, near, 2));
        assertEquals(0, hurt(danny, class_8111.field_42360, far, far, 2));
        // A player attacker is not reduced at all: 2 in, 2 taken.
        assertEquals(2, hurt(danny, class_8111.field_42320, other, other, 2));
        AttackTitanEntity titan = spawn(DannysAot.ATTACK_TITAN, 2.5);
        // At 2.5 blocks the 4-wide titan still lands half, while an eye at 5 blocks lands nothing.
        assertEquals(1, hurt(danny, class_8111.field_42360, titan, titan, 2));

        ServerPlayNetworking.receive(danny, new DannyModeTogglePayload());
        // The second toggle turns Danny Mode off, so a fall hit of 2 lands in full.
        assertEquals(2, hurt(danny, class_8111.field_42345, null, null, 2));
    }

    @Test
    void handcuffsHoldUntilTheCuffedPlayerIsHurt() {
        class_3222 guard = server.join("Guard"), prisoner = server.join("Prisoner"), bystander = server.join("Bystander");
        // The cuffs go in the main hand, which is the hand passed to the interact call below.
        guard.method_5673(class_1304.field_6173, new class_1799(DannysAot.HANDCUFFS));
        assertEquals(class_1269.field_5812, guard.method_7287(prisoner, class_1268.field_5808));
        assertTrue(HandcuffsTracker.isCuffed(prisoner.method_5667()));

        // Hurting the bystander leaves the prisoner cuffed, because only the damaged player's
        // entry is cleared.
        assertEquals(3, hurt(bystander, class_8111.field_42320, guard, guard, 3));
        assertTrue(HandcuffsTracker.isCuffed(prisoner.method_5667()));
        assertFalse(HandcuffsTracker.isCuffed(bystander.method_5667()));

        assertEquals(3, hurt(prisoner, class_8111.field_42320, guard, guard, 3));
        assertFalse(HandcuffsTracker.isCuffed(prisoner.method_5667()));
    }

    @Test
    void titanRidersAndShifterEyes() {
        // The two lists are paired by index: each titan is spawned alongside its own eye.
        List<class_1299<? extends TitanEntity>> titans = List.of(DannysAot.COLOSSAL_TITAN, DannysAot.ATTACK_TITAN,
                DannysAot.ARMORED_TITAN, DannysAot.FEMALE_TITAN, DannysAot.BEAST_TITAN, DannysAot.WARHAMMER_TITAN);
        List<class_1299<? extends TitanEyeEntity>> eyes = List.of(DannysAot.COLOSSAL_TITAN_EYE, DannysAot.ATTACK_TITAN_EYE,
                DannysAot.ARMORED_TITAN_EYE, DannysAot.FEMALE_TITAN_EYE, DannysAot.BEAST_TITAN_EYE, DannysAot.WARHAMMER_TITAN_EYE);
        class_3222 walker = server.join("Walker"), rider = null;
        TitanEntity titan = null;
        for (int i = 0; i < titans.size(); i++) {
            rider = server.join("Rider" + i);
            titan = spawn(titans.get(i), 0);
            // Interacting with a titan that has no rider mounts the player.
            rider.method_7287(titan, class_1268.field_5808);
            assertSame(titan, rider.method_5854());
            // A titan's hit on its own rider takes nothing.
            assertEquals(0, hurt(rider, class_8111.field_42360, titan, titan, 2));
            TitanEyeEntity eye = spawn(eyes.get(i), 0);
            // The eye takes nothing from the mounted rider but the full 2 from the walker on foot.
            assertEquals(0, hurt(eye, class_8111.field_42320, rider, rider, 2));
            assertEquals(2, hurt(eye, class_8111.field_42320, walker, walker, 2));
        }

        // After the loop, rider and titan are the last (warhammer) pair. Sneaking starts the
        // dismount on the next tick.
        rider.method_5660(true);
        tick(1);
        assertTrue(titan.isDismounting());
        assertEquals(2, hurt(rider, class_8111.field_42360, titan, titan, 2));
        // Trace: tick 1 set the counter to 20, these 20 ticks bring it to 0, and on the last one
        // the rider is put off and granted 60 ticks of immunity. That same tick's end hook already
        // takes one off.
        tick(TitanEntity.DISMOUNT_TICKS);
        assertNull(rider.method_5854());
        assertEquals(0, hurt(rider, class_8111.field_42345, null, null, 2));
        // The remaining 59 ticks run the immunity out and remove it, so the next fall lands in
        // full.
        tick(ServerHookTracker.DISMOUNT_FALL_IMMUNITY_TICKS);
        assertEquals(2, hurt(rider, class_8111.field_42345, null, null, 2));
    }

    @Test
    void bladeBlockBreaksOnALivingAttackersHit() {
        class_3222 blocker = server.join("Blocker"), attacker = server.join("Attacker");
        class_1799 loaded = new class_1799(DannysAot.BLADE), empty = new class_1799(DannysAot.BLADE);
        // Damage equal to MAX_DURABILITY makes this blade read EMPTY.
        empty.method_7974(BladeItem.MAX_DURABILITY);
        blocker.method_5673(class_1304.field_6173, loaded);
        blocker.method_5673(class_1304.field_6171, empty);
        // Using the loaded blade on the server world raises the block through BladeBlockTracker.
        loaded.method_7913(server.method_30002(), blocker, class_1268.field_5808);

        // The 6-point hit takes nothing, breaks the block, tells the blocker, sends animation 2 to
        // both players and a sound to the attacker.
        assertEquals(0, hurt(blocker, class_8111.field_42320, attacker, attacker, 6));
        assertFalse(BladeBlockTracker.isBlocking(blocker));
        assertTrue(blocker.connection.contains(new BladeBlockBrokenPayload()));
        for (class_3222 p : List.of(blocker, attacker)) {
            assertTrue(p.connection.contains(new BladeAnimPayload(blocker.method_5667(), 2)));
        }
        assertTrue(attacker.connection.contains(class_3417.field_15239));
        // The loaded blade is worn by 3 for that hit, and the empty one stays at MAX_DURABILITY.
        assertEquals(3, loaded.method_7919());
        assertEquals(BladeItem.MAX_DURABILITY, empty.method_7919());

        // A titan, or its rider, still lands a third
        AttackTitanEntity titan = spawn(DannysAot.ATTACK_TITAN, 0);
        // The previous hit broke the block, so it must be raised again before each check.
        loaded.method_7913(server.method_30002(), blocker, class_1268.field_5808);
        // 12 from the titan lands 4, a third.
        assertEquals(4, hurt(blocker, class_8111.field_42360, titan, titan, 12));
        attacker.method_7287(titan, class_1268.field_5808);
        loaded.method_7913(server.method_30002(), blocker, class_1268.field_5808);
        // Once mounted on the titan, the attacker's 3 lands 1, again a third.
        assertEquals(1, hurt(blocker, class_8111.field_42320, attacker, attacker, 3));

        // No living attacker: the hit lands and the block stands
        loaded.method_7913(server.method_30002(), blocker, class_1268.field_5808);
        // This hit has no source or attacker, so it lands in full and the block stays up.
        assertEquals(2, hurt(blocker, class_8111.field_42348, null, null, 2));
        assertTrue(BladeBlockTracker.isBlocking(blocker));
    }

    @Test
    void divineWheelAdaptsPerDamageTypeOnTheHead() {
        class_3222 wearer = server.join("Wearer"), holder = server.join("Holder");
        wearer.method_5673(class_1304.field_6169, new class_1799(DannysAot.DIVINE_WHEEL));
        holder.method_5673(class_1304.field_6173, new class_1799(DannysAot.DIVINE_WHEEL));
        // Counts 1 to 4 are not above ADAPTATION_HITS, so each of these hits lands.
        for (int i = 0; i < DivineWheelAdaptation.ADAPTATION_HITS; i++) {
            assertEquals(1, hurt(wearer, class_8111.field_42348, null, null, 1));
        }
        // The fifth hit of the same type makes the count 5, which is above 4, so it is cancelled.
        assertEquals(0, hurt(wearer, class_8111.field_42348, null, null, 1));
        // A different damage type has its own count, so this hit lands.
        assertEquals(1, hurt(wearer, class_8111.field_42345, null, null, 1));
        // The holder's wheel is in the hand, not the head, so all five hits land.
        for (int i = 0; i <= DivineWheelAdaptation.ADAPTATION_HITS; i++) {
            assertEquals(1, hurt(holder, class_8111.field_42348, null, null, 1));
        }
    }

    @Test
    void everyPayloadCrossesInItsDirection() {
        class_3222 player = server.join("Viewer");
        UUID id = UUID.randomUUID();
        // The values include negative bytes, a large long and 300, which needs a multi-byte
        // varint, so each codec round trip covers more than small positives.
        List<class_8710> toServer = List.of(new ViltrumiteAttackPayload(ViltrumiteAttackPayload.TYPE_ATTACK_2),
                new ViltrumiteFlightInputPayload((byte) (ViltrumiteFlightInputPayload.BIT_FORWARD | ViltrumiteFlightInputPayload.BIT_SPRINTING)), new ViltrumiteFlyTogglePayload(true),
                new ViltrumiteGrabIntentPayload(true), new ViltrumiteGrabRotationPayload(12.5f, -30f), new ViltrumiteNoclipPayload(true));
        List<class_8710> toClient = List.of(new ViltrumiteAttackBroadcastPayload(id, ViltrumiteAttackPayload.TYPE_ATTACK_1), new ViltrumiteAttackImpactPayload((byte) -3),
                new ViltrumiteBloodSyncPayload(id, 3, 1234567890123L, -5L, 300), new ViltrumiteFlightInputBroadcastPayload(id, (byte) 7),
                new ViltrumiteFlyStatePayload(id, true), new ViltrumiteGrabIntentBroadcastPayload(id, true),
                new ViltrumiteGrabRotationSyncPayload(90f, -45.5f), new ViltrumiteGrabSyncPayload(id, ViltrumiteGrabSyncPayload.NO_VICTIM),
                new ViltrumiteSonicBoomPayload(1.5, -2, 3e6, 0.1, 0.2, -0.3), new BladeBlockBrokenPayload(), new BladeAnimPayload(id, 300));

        List<class_8710> received = new ArrayList<>();
        for (class_8710 payload : toServer) {
            // A collecting receiver is registered per client-to-server type, so each received
            // payload is the one its codec decoded.
            ServerPlayNetworking.registerGlobalReceiver(payload.method_56479(), (p, context) -> received.add(p));
            ServerPlayNetworking.receive(player, payload);
        }
        // List equality uses record equals, so each payload must decode to a value equal to the
        // one sent, in the same order.
        assertEquals(toServer, received);
        toClient.forEach(payload -> ServerPlayNetworking.send(player, payload));
        // The connection records what was sent to this player, in order.
        assertEquals(toClient, player.connection);
    }
}
