// Stand-in for Minecraft's entity: position, size, box, riding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private boolean sneaking;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    /**
     * Ticking does nothing in this stub, unlike Minecraft, where an entity's tick runs its base
     * tick for fire, air, portals and similar state.
     */
    public void method_5773() {}
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public float method_17681() { return type.width; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public class_1297 method_5854() { return vehicle; }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_238 method_5829() {
        double r = type.width / 2.0;
        return new class_238(x - r, y, z - r, x + r, y + type.height, z + r);
    }

    public float method_5739(class_1297 o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * Riding always succeeds here and adds this entity as the last passenger; Minecraft refuses in
     * some cases, such as an entity trying to ride itself.
     */
    public boolean method_5804(class_1297 entity) {
        method_5848();
        vehicle = entity;
        return entity.passengers.add(this);
    }

    public void method_5848() {
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }
}
