// Stand-in for the game's ChunkAccess.
package net.minecraft.world.level.chunk;

public abstract class ChunkAccess {
}
