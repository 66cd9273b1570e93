// Stand-in for Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    private final double[] min;
    private final double[] max;

    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        min = new double[] {minX, minY, minZ};
        max = new double[] {maxX, maxY, maxZ};
    }

    /** Grows the box by the amount on every side. */
    public AABB inflate(double amount) {
        return new AABB(min[0] - amount, min[1] - amount, min[2] - amount, max[0] + amount, max[1] + amount, max[2] + amount);
    }

    public boolean intersects(AABB other) {
        for (int axis = 0; axis < 3; axis++) {
            // Boxes that only touch on a face count as intersecting here, while Minecraft's
            // intersects uses strict comparisons and says they don't.
            if (min[axis] > other.max[axis] || max[axis] < other.min[axis]) {
                return false;
            }
        }
        return true;
    }

    /** The point where the segment from-to first enters the box, if it does. */
    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double[] start = {from.x, from.y, from.z};
        double[] step = {to.x - from.x, to.y - from.y, to.z - from.z};
        double enter = 0;
        double exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (step[axis] == 0) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) {
                    return Optional.empty();
                }
                continue;
            }
            double near = (min[axis] - start[axis]) / step[axis];
            double far = (max[axis] - start[axis]) / step[axis];
            enter = Math.max(enter, Math.min(near, far));
            exit = Math.min(exit, Math.max(near, far));
        }
        return enter <= exit ? Optional.of(from.add(step[0] * enter, step[1] * enter, step[2] * enter)) : Optional.empty();
    }
}
