// Stand-in for the game's LevelChunk.
package net.minecraft.world.level.chunk;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.status.*;
import net.minecraft.world.level.levelgen.structure.*;

public class LevelChunk extends ChunkAccess {
    private final ChunkPos pos;
    private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
    private final Map<Structure, StructureStart> starts = new ConcurrentHashMap<>();

    public LevelChunk(Level level, ChunkPos pos) { this.pos = pos; }
    public ChunkPos getPos() { return pos; }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(new BlockPos(pos.x() & 15, pos.y(), pos.z() & 15), Blocks.AIR.defaultBlockState());
    }

    public void setBlockState(BlockPos pos, BlockState state, boolean isMoving) {
        blocks.put(new BlockPos(pos.x() & 15, pos.y(), pos.z() & 15), state);
    }

    public int getMinBuildHeight() { return -64; }
    public int getMaxBuildHeight() { return 320; }
    public Map<Structure, StructureStart> getAllStarts() { return starts; }
    public void setStartForStructure(Structure structure, StructureStart start) { starts.put(structure, start); }
    public ChunkStatus getPersistedStatus() { return ChunkStatus.FULL; }
}
