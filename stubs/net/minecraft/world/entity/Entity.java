// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

/**
 * Unlike the game's Entity, this has no type or level.
 */
public abstract class Entity {
    private Vec3 position = new Vec3(0, 0, 0);

    public void moveTo(Vec3 position) { this.position = position; }
    public Vec3 position() { return position; }
}
