// Stand-in for the loader's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;

public class DeferredRegister {
    public static Blocks createBlocks(String modid) { return new Blocks(modid, new ArrayList<>()); }

    public record Blocks(String modid, List<Runnable> entries) {
        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<Block.Properties, ? extends B> factory, Block.Properties properties) {
            DeferredBlock<B> block = new DeferredBlock<>();
            entries.add(() -> block.value = BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath(modid, name), factory.apply(properties)));
            return block;
        }

        /**
         * Registers everything at once and ignores the bus; the loader's version only subscribes
         * to the bus's registry event.
         */
        public void register(IEventBus bus) { entries.forEach(Runnable::run); }
    }
}
