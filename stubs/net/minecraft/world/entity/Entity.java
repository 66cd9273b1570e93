// Stand-in for Minecraft's Entity: position, rotation, motion, name and flags, in a level.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    /** Set when the motion must be sent to the client. */
    public boolean hurtMarked;
    private final Level level;
    private final String kind;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private float yHeadRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private Component customName;
    private boolean customNameVisible;
    private boolean noGravity;
    private boolean invisible;

    public Entity(Level level, String kind) {
        this.level = level;
        this.kind = kind;
    }

    public Level level() {
        return level;
    }

    public String getKind() {
        return kind;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void teleportTo(double x, double y, double z) {
        setPos(x, y, z);
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public void setYHeadRot(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    /** A box 0.6 wide and 1.8 high standing on the position. */
    public AABB getBoundingBox() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public Vec3 getEyePosition(float partialTick) {
        return new Vec3(x, y + 1.62, z);
    }

    /** The unit look direction: yaw 0 faces +z, yaw 90 faces -x, pitch -90 looks straight up. */
    public Vec3 getViewVector(float partialTick) {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 getLookAngle() {
        return getViewVector(1.0F);
    }

    public Component getName() {
        return customName != null ? customName : Component.literal(kind);
    }

    public void setCustomName(Component customName) {
        this.customName = customName;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    /** Whether the level writes the entity out when it is saved: while it is in the level. */
    public boolean shouldBeSaved() {
        return level.entities.contains(this);
    }

    /** Takes the entity out of its level. */
    public void discard() {
        level.entities.remove(this);
    }
}
