// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    /**
     * Plain instances here; the game's Blocks registers each one itself.
     */
    public static final Block AIR = new Block(Block.Properties.of());
    public static final Block DIRT = new Block(Block.Properties.of());
    public static final Block REDSTONE_BLOCK = new Block(Block.Properties.of());
}
