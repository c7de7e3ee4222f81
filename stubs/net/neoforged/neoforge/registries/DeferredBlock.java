// Stand-in for the loader's DeferredBlock.
package net.neoforged.neoforge.registries;

import net.minecraft.world.level.block.*;

public class DeferredBlock<B extends Block> {
    B value;

    public B get() { return value; }
}
