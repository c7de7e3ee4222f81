// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block block, Map<BooleanProperty, Boolean> values) {
    public boolean is(Block block) { return this.block == block; }

    public BlockState setValue(BooleanProperty property, Boolean value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException(property.name());
        }
        // A new state each time; the game returns one shared instance per value set.
        Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
