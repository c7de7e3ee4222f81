// Stand-in for the game's AABB.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record AABB(Vec3 center, double halfSize) {
    public AABB(BlockPos pos) { this(new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5), 0.5); }
    public AABB inflate(double value) { return new AABB(center, halfSize + value); }

    public boolean contains(Vec3 vec) {
        // Both faces count here; the game's contains excludes the max faces.
        return Math.abs(vec.x() - center.x()) <= halfSize && Math.abs(vec.y() - center.y()) <= halfSize && Math.abs(vec.z() - center.z()) <= halfSize;
    }
}
