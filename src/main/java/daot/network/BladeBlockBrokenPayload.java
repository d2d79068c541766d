/*
 * Signals to a client that its blade block was broken, as a record with no fields and an empty
 * wire form.
 */
package daot.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Server → client: the player's blade block was broken. Carries no data.
 */
public record BladeBlockBrokenPayload() implements class_8710 {

    /**
     * The codec registry maps by this id, so it must differ from every other payload's id.
     */
    public static final class_8710.class_9154<BladeBlockBrokenPayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655("dannys-aot", "blade_block_broken"));

    /**
     * The encoder writes nothing and the decoder builds a new instance. Records without fields are
     * all equal, so the tests can compare against a fresh one.
     */
    public static final class_9139<class_2540, BladeBlockBrokenPayload> STREAM_CODEC = class_9139
            .method_56437((buf, val) -> {
            }, buf -> new BladeBlockBrokenPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
