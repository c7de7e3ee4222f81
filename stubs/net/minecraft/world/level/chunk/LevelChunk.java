// Stand-in for the game's LevelChunk: its blocks are kept by its level.
package net.minecraft.world.level.chunk;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.status.*;
import net.minecraft.world.level.levelgen.structure.*;

public class LevelChunk extends ChunkAccess {
    private final Level level;
    private final ChunkPos pos;
    private final Map<Structure, StructureStart> starts = new ConcurrentHashMap<>();

    public LevelChunk(Level level, ChunkPos pos) { this.level = level; this.pos = pos; }
    public Level getLevel() { return level; }
    public ChunkPos getPos() { return pos; }
    public BlockState getBlockState(BlockPos pos) { return level.getBlockState(pos); }
    /**
     * These limits are fixed at the overworld defaults here; the game reads them from the level's
     * dimension.
     */
    public int getMinBuildHeight() { return -64; }
    public int getMaxBuildHeight() { return 320; }
    public Map<Structure, StructureStart> getAllStarts() { return starts; }
    public void setStartForStructure(Structure structure, StructureStart start) { starts.put(structure, start); }
    /**
     * Always FULL here, whatever the chunk holds.
     */
    public ChunkStatus getPersistedStatus() { return ChunkStatus.FULL; }
}
