// Stand-in for the game's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.phys.*;

public abstract class Level {
    private final Map<List<Integer>, LevelChunk> chunks = new ConcurrentHashMap<>();
    private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
    private final List<Entity> entities = new CopyOnWriteArrayList<>();
    public final List<SoundEvents> playedSounds = new CopyOnWriteArrayList<>();

    private static Stream<BlockPos> sides(BlockPos pos) {
        return Stream.of(-1, 1).flatMap(d -> Stream.of(new BlockPos(pos.x() + d, pos.y(), pos.z()), new BlockPos(pos.x(), pos.y() + d, pos.z()), new BlockPos(pos.x(), pos.y(), pos.z() + d)));
    }

    public boolean isClientSide() { return false; }

    public LevelChunk getChunk(int x, int z) {
        return chunks.computeIfAbsent(List.of(x, z), key -> new LevelChunk(this, new ChunkPos(x, z)));
    }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Stores with no build-height check and calls neighborChanged on the six sides directly; the
     * game's setBlock also updates shapes and clients.
     */
    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        sides(pos).forEach(side -> getBlockState(side).block().neighborChanged(getBlockState(side), this, side, state.block(), pos, false));
    }

    public void removeBlock(BlockPos pos, boolean isMoving) { blocks.put(pos, Blocks.AIR.defaultBlockState()); }

    // A redstone block on a side is the only signal here.
    public boolean hasNeighborSignal(BlockPos pos) {
        return sides(pos).anyMatch(side -> getBlockState(side).is(Blocks.REDSTONE_BLOCK));
    }

    public void addFreshEntity(Entity entity) { entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        // Tests only the entity's position point; the game intersects the box with each entity's
        // bounding box.
        return entities.stream().filter(entity -> type.isInstance(entity) && box.contains(entity.position())).map(type::cast).toList();
    }

    public void playSound(Player player, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) {
        // Only records the sound; nothing is sent to players.
        playedSounds.add(sound);
    }
}
