/*
 * Registers the mod's items and entity types as the static fields initialize, which happens when
 * the class first loads and so before onInitialize runs. Each field calls one of two helpers that
 * register the object under the dannys-aot namespace and return it with its own type. Entity types
 * also get default attributes at the same moment. onInitialize then registers the network payloads
 * and hooks the server's end-of-tick event, which drives the per-player timers in
 * ServerHookTracker.
 */
package daot;

import daot.network.ModNetworking;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The mod's entrypoint: registers the items and entity types, the network payloads, and the
 * server-side timers.
 */
public class DannysAot implements ModInitializer {
    public static final String MOD_ID = "dannys-aot";

    /**
     * BladeItem.getBladeState compares wear against the maximum set here, so a blade reads EMPTY
     * once its damage reaches MAX_DURABILITY.
     */
    public static final class_1792 BLADE = item("blade",
            new BladeItem(new class_1792.class_1793().method_7895(BladeItem.MAX_DURABILITY)));
    /**
     * Built with default settings, so unlike BLADE these items get no maximum durability here.
     */
    public static final class_1792 DIVINE_WHEEL = item("divine_wheel", new DivineWheelItem(new class_1792.class_1793()));
    public static final class_1792 HANDCUFFS = item("handcuffs", new HandcuffsItem(new class_1792.class_1793()));

    // Titans are wider than 3 blocks, so Danny Mode counts their hits from further away.
    public static final class_1299<ColossalTitanEntity> COLOSSAL_TITAN = entity("colossal_titan", ColossalTitanEntity::new, 8.0f, 40.0f);
    /**
     * Width and height are in blocks. For example, the attack titan is 4 wide, so its body reaches
     * 2 blocks from its centre.
     */
    public static final class_1299<AttackTitanEntity> ATTACK_TITAN = entity("attack_titan", AttackTitanEntity::new, 4.0f, 15.0f);
    public static final class_1299<ArmoredTitanEntity> ARMORED_TITAN = entity("armored_titan", ArmoredTitanEntity::new, 4.0f, 15.0f);
    public static final class_1299<FemaleTitanEntity> FEMALE_TITAN = entity("female_titan", FemaleTitanEntity::new, 4.0f, 14.0f);
    public static final class_1299<BeastTitanEntity> BEAST_TITAN = entity("beast_titan", BeastTitanEntity::new, 5.0f, 17.0f);
    public static final class_1299<WarhammerTitanEntity> WARHAMMER_TITAN = entity("warhammer_titan", WarhammerTitanEntity::new, 4.0f, 15.0f);

    /**
     * The colossal titan's eye is 1 by 1; every other eye, as listed here, is 0.5 by 0.5.
     */
    public static final class_1299<ColossalTitanEyeEntity> COLOSSAL_TITAN_EYE = entity("colossal_titan_eye", ColossalTitanEyeEntity::new, 1.0f, 1.0f);
    public static final class_1299<AttackTitanEyeEntity> ATTACK_TITAN_EYE = entity("attack_titan_eye", AttackTitanEyeEntity::new, 0.5f, 0.5f);
    public static final class_1299<ArmoredTitanEyeEntity> ARMORED_TITAN_EYE = entity("armored_titan_eye", ArmoredTitanEyeEntity::new, 0.5f, 0.5f);
    public static final class_1299<FemaleTitanEyeEntity> FEMALE_TITAN_EYE = entity("female_titan_eye", FemaleTitanEyeEntity::new, 0.5f, 0.5f);
    public static final class_1299<BeastTitanEyeEntity> BEAST_TITAN_EYE = entity("beast_titan_eye", BeastTitanEyeEntity::new, 0.5f, 0.5f);
    public static final class_1299<WarhammerTitanEyeEntity> WARHAMMER_TITAN_EYE = entity("warhammer_titan_eye", WarhammerTitanEyeEntity::new, 0.5f, 0.5f);
    public static final class_1299<TitanNapeEntity> TITAN_NAPE = entity("titan_nape", TitanNapeEntity::new, 1.5f, 1.0f);

    /**
     * The generic return keeps each field's subclass type, since the registry call hands back the
     * same object it registered.
     */
    private static <T extends class_1792> T item(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, name), item);
    }

    private static <T extends class_1308> class_1299<T> entity(String name, class_1299.class_4049<T> factory, float width, float height) {
        // The name passed to method_5905 matches the registry path, so the type's id and its
        // registry key agree.
        class_1299<T> type = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(MOD_ID, name),
                class_1299.class_1300.method_5903(factory, class_1311.field_17715).method_17687(width, height).method_5905(name));
        FabricDefaultAttributeRegistry.register(type, class_1308.method_26828());
        return type;
    }

    @Override
    public void onInitialize() {
        // Every payload has to be registered before one is sent or received, since each is looked
        // up by id in its direction's registry.
        ModNetworking.register();
        // The server argument is ignored. Each server tick takes one tick off every fall-immunity
        // timer.
        ServerTickEvents.END_SERVER_TICK.register(server -> ServerHookTracker.tick());
    }
}
