// Stand-in for the game's start: does the loader's and the game's part once, and prints what changed.
package net.minecraft.server;

import java.util.*;

import calmevia.com.mosaik_enhancements.*;
import calmevia.com.mosaik_enhancements.world.chunks.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.level.*;

public class Main {
    /**
     * Unlike the game's server main, this ignores args and starts no server; it only builds the
     * mod, loads one graveyard chunk, powers the block and prints the results.
     */
    public static void main(String[] args) {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        new Mosaik_enhancements(BusBuilder.builder().build());
        IEventBus gameBus = BusBuilder.builder().build();
        gameBus.register(Chunks.class);

        // The other mod's block in a graveyard chunk, around it and two chunks off.
        Block foreign = BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("horror_element_mod", "atmosphere_block"), new Block(Block.Properties.of()));
        ServerLevel level = new ServerLevel(new MinecraftServer());
        BlockPos powered = new BlockPos(17, 70, 2);
        List<BlockPos> placed = List.of(new BlockPos(3, -64, 3), powered, new BlockPos(-5, 319, -5), new BlockPos(40, 64, 8));
        placed.forEach(pos -> level.setBlockAndUpdate(pos, foreign.defaultBlockState()));
        level.getChunk(0, 0).setStartForStructure(new Structure(), new StructureStart(List.of(new PoolElementStructurePiece("horror_element_mod:graveyard"))));
        gameBus.post(new ChunkEvent.Load(level, level.getChunk(0, 0)));
        System.out.println("graveyard chunk loaded, tasks done: " + (level.getServer().runTask() && level.getServer().runTask() && level.getServer().runTask()));
        placed.forEach(pos -> System.out.println("  chunk " + (pos.x() >> 4) + "," + (pos.z() >> 4) + " " + pos + ": " + BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).block())));

        // A player near the mod's block, a redstone block above it.
        Player player = new Player();
        player.moveTo(new Vec3(18, 70, 5));
        level.addFreshEntity(player);
        level.setDayTime(50000);
        level.setBlockAndUpdate(new BlockPos(17, 71, 2), Blocks.REDSTONE_BLOCK.defaultBlockState());
        System.out.println("powered: day time 50000 -> " + level.getDayTime() + ", sounds " + level.playedSounds + ", player's effects " + player.getActiveEffects()
                + ", bolts " + level.getEntitiesOfClass(LightningBolt.class, new AABB(powered)).stream().map(bolt -> bolt.position() + (bolt.isVisualOnly() ? " visual only" : "")).toList()
                + ", block now " + BuiltInRegistries.BLOCK.getKey(level.getBlockState(powered).block()));
    }
}
