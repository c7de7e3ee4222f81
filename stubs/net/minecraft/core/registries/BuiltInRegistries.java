// Stand-in for the game's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>(new ConcurrentHashMap<>(), Blocks.AIR);

    static {
        // Only three vanilla blocks are registered here, not the game's full set.
        Map.of("air", Blocks.AIR, "dirt", Blocks.DIRT, "redstone_block", Blocks.REDSTONE_BLOCK).forEach((name, block) -> BLOCK.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), block));
    }
}
