/*
 * Defines the mod's block register under the mosaik_enhancements namespace with one entry,
 * atmosphere_block; ATMOSPHERE_BLOCK.get() holds a block only after BLOCKS.register has run.
 */
package calmevia.com.mosaik_enhancements.world.blocks;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("mosaik_enhancements");

    public static final DeferredBlock<AtmosphereBlock> ATMOSPHERE_BLOCK = BLOCKS.registerBlock("atmosphere_block", AtmosphereBlock::new, Block.Properties.of());
}
