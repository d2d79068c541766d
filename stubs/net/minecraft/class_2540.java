// Stand-in for Minecraft's packet buffer over a Netty buffer, with var-ints and UUIDs.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

public class class_2540 {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) { this.parent = parent; }

    public void method_10804(int value) {
        for (; (value & -128) != 0; value >>>= 7) parent.writeByte(value & 127 | 128);
        parent.writeByte(value);
    }

    /**
     * There is no length limit here: Minecraft throws on a var-int longer than five bytes, while
     * this keeps reading.
     */
    public int method_10816() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = parent.readByte();
            value |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return value;
    }

    public void method_10797(UUID uuid) {
        parent.writeLong(uuid.getMostSignificantBits());
        parent.writeLong(uuid.getLeastSignificantBits());
    }

    public UUID method_10790() { return new UUID(parent.readLong(), parent.readLong()); }
    public void method_52997(int value) { parent.writeByte(value); }
    public void method_52964(boolean value) { parent.writeBoolean(value); }
    public void method_52974(long value) { parent.writeLong(value); }
    public void method_52941(float value) { parent.writeFloat(value); }
    public void method_52940(double value) { parent.writeDouble(value); }
    public byte readByte() { return parent.readByte(); }
    public boolean readBoolean() { return parent.readBoolean(); }
    public long readLong() { return parent.readLong(); }
    public float readFloat() { return parent.readFloat(); }
    public double readDouble() { return parent.readDouble(); }
}
