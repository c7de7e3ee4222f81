// Stand-in for the game's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

/**
 * Holds only two of the game's many properties.
 */
public class BlockStateProperties {
    public static final BooleanProperty POWERED = new BooleanProperty("powered");
    public static final BooleanProperty SIGNAL_FIRE = new BooleanProperty("signal_fire");
}
