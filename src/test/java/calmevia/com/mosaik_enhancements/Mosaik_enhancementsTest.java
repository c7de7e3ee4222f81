/*
 * Drives the mod end to end through the stub game. Chunk tests put a structure piece in chunk 0,0,
 * post a load event and run the queued server tasks. Block tests place the atmosphere block and
 * put redstone or dirt above it. Each test then checks blocks, day time, effects, sounds and
 * lightning bolts.
 */
package calmevia.com.mosaik_enhancements;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import calmevia.com.mosaik_enhancements.world.blocks.*;
import calmevia.com.mosaik_enhancements.world.chunks.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.level.*;
import org.junit.jupiter.api.*;

class Mosaik_enhancementsTest {
    /**
     * Chunks listens on this bus, not on the mod bus handed to the mod, so chunk events must be
     * posted here.
     */
    private static final IEventBus gameBus = BusBuilder.builder().build();
    private static final BlockPos POS = new BlockPos(17, 70, 2), ABOVE = new BlockPos(17, 71, 2);

    static {
        // Building the mod runs ModBlocks.BLOCKS.register, which in the stub registers at once, so
        // ATMOSPHERE_BLOCK.get() is set for every test below.
        new Mosaik_enhancements(BusBuilder.builder().build());
        gameBus.register(Chunks.class);
    }

    // True when the load's tasks, then their follow-up, ran on the server thread with no wait.
    private static boolean loadStructureChunk(ServerLevel level, String pieceName) {
        // getChunk caches chunks by coordinates, so the start and the event both refer to one
        // chunk 0,0, which covers x and z from 0 to 15.
        level.getChunk(0, 0).setStartForStructure(new Structure(), new StructureStart(List.of(new PoolElementStructurePiece(pieceName))));
        gameBus.post(new ChunkEvent.Load(level, level.getChunk(0, 0)));
        // The && stops at the first empty queue, so false means fewer than three tasks were
        // waiting in turn.
        return level.getServer().runTask() && level.getServer().runTask() && level.getServer().runTask();
    }

    private static ServerLevel levelWithAtmosphereBlock(long dayTime) {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        level.setDayTime(dayTime);
        level.setBlockAndUpdate(POS, ModBlocks.ATMOSPHERE_BLOCK.get().defaultBlockState());
        return level;
    }

    @Test
    void loadingTheModRegistersTheAtmosphereBlock() {
        Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("mosaik_enhancements", "atmosphere_block"));
        assertSame(ModBlocks.ATMOSPHERE_BLOCK.get(), block);
        // The stub builder starts every property false, so SIGNAL_FIRE true can only come from the
        // block's own registerDefaultState call.
        assertEquals(Map.of(AtmosphereBlock.POWERED, false, AtmosphereBlock.SIGNAL_FIRE, true), block.defaultBlockState().values());
    }

    @Test
    void otherStructuresChangeNothing() {
        assertFalse(loadStructureChunk(new ServerLevel(new MinecraftServer()), "horror_element_mod:crypt"));
        assertFalse(loadStructureChunk(new ServerLevel(new MinecraftServer()), ""));
    }

    @Test
    void aGraveyardGetsDirtAndTheChunksAroundItTheAtmosphereBlock() {
        // Unregistered, the other mod's block is air in the registry: air stays air.
        ServerLevel empty = new ServerLevel(new MinecraftServer());
        assertTrue(loadStructureChunk(empty, "horror_element_mod:graveyard"));
        assertTrue(empty.getBlockState(POS).is(Blocks.AIR));

        // The registry is a static map, so this entry stays for any test run later in the same
        // JVM.
        Block foreign = BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("horror_element_mod", "atmosphere_block"), new Block(Block.Properties.of()));
        ServerLevel level = new ServerLevel(new MinecraftServer());
        // Two in the graveyard's chunk, two around it, one two chunks off.
        List<BlockPos> placed = List.of(new BlockPos(15, -64, 0), new BlockPos(0, 319, 15), POS, new BlockPos(-5, 0, -16), new BlockPos(40, 64, 8));
        placed.forEach(pos -> level.setBlockAndUpdate(pos, foreign.defaultBlockState()));
        assertTrue(loadStructureChunk(level, "horror_element_mod:graveyard"));
        Block atmosphereBlock = ModBlocks.ATMOSPHERE_BLOCK.get();
        // Chunk coordinates are x>>4 and z>>4: the first two lie in 0,0 at the lowest and highest
        // build heights, POS in 1,0, (-5,-16) in the diagonal -1,-1, and (40,8) in 2,0, which
        // keeps the foreign block.
        assertEquals(List.of(Blocks.DIRT, Blocks.DIRT, atmosphereBlock, atmosphereBlock, foreign), placed.stream().map(pos -> level.getBlockState(pos).block()).toList());
    }

    @Test
    void aRedstoneSignalStrikesMakesNightBlindsAndRemovesTheBlock() {
        // 50000 is 2000 ticks into its 24000-tick day; the expected 61000 is 13000 ticks into the
        // same day.
        ServerLevel level = levelWithAtmosphereBlock(50000);
        Player near = new Player(), far = new Player();
        near.moveTo(new Vec3(20, 70, 5));
        // Measured from the block's centre (17.5, 2.5), near is 2.5 off in both x and z, and far
        // is 6.5 off in z.
        far.moveTo(new Vec3(17, 70, 9));
        level.addFreshEntity(near);
        level.addFreshEntity(far);
        // This test runs no server task, so every effect checked below happens within this call,
        // through the neighbour update.
        level.setBlockAndUpdate(ABOVE, Blocks.REDSTONE_BLOCK.defaultBlockState());
        LightningBolt bolt = level.getEntitiesOfClass(LightningBolt.class, new AABB(POS)).get(0);
        // AABB(POS) is a cube of half-size 0.5 about (17.5, 70.5, 2.5); the bolt at (17.5, 70,
        // 2.5) lies on its lower face.
        assertTrue(bolt.isVisualOnly() && bolt.position().equals(Vec3.atBottomCenterOf(POS)));
        assertEquals(61000, level.getDayTime());
        assertEquals(List.of(new MobEffectInstance(MobEffects.BLINDNESS, 200, 1)), near.getActiveEffects());
        assertEquals(List.of(), far.getActiveEffects());
        assertEquals(List.of(SoundEvents.END_PORTAL_SPAWN), level.playedSounds);
        assertTrue(level.getBlockState(POS).is(Blocks.AIR));
    }

    @Test
    void noSignalChangesNothingAndANightStaysAsItIs() {
        ServerLevel level = levelWithAtmosphereBlock(50000);
        level.setBlockAndUpdate(ABOVE, Blocks.DIRT.defaultBlockState());
        assertTrue(level.getBlockState(POS).is(ModBlocks.ATMOSPHERE_BLOCK.get()));
        assertEquals(50000, level.getDayTime());
        // 39000 is 15000 ticks into its day, already night, so the time is kept while the block is
        // still removed.
        ServerLevel night = levelWithAtmosphereBlock(24000 + 15000);
        night.setBlockAndUpdate(ABOVE, Blocks.REDSTONE_BLOCK.defaultBlockState());
        assertTrue(night.getBlockState(POS).is(Blocks.AIR));
        assertEquals(24000 + 15000, night.getDayTime());
        // A client level keeps the block.
        Level client = new Level() { @Override public boolean isClientSide() { return true; } };
        client.setBlockAndUpdate(POS, ModBlocks.ATMOSPHERE_BLOCK.get().defaultBlockState());
        client.setBlockAndUpdate(ABOVE, Blocks.REDSTONE_BLOCK.defaultBlockState());
        assertTrue(client.getBlockState(POS).is(ModBlocks.ATMOSPHERE_BLOCK.get()));
    }
}
