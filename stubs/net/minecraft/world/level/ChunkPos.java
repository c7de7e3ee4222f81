// Stand-in for the game's ChunkPos.
package net.minecraft.world.level;

import net.minecraft.core.*;

public class ChunkPos {
    public final int x, z;

    public ChunkPos(int x, int z) { this.x = x; this.z = z; }
    public BlockPos getBlockAt(int x, int y, int z) { return new BlockPos(this.x * 16 + x, y, this.z * 16 + z); }
}
