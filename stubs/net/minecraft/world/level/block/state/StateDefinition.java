// Stand-in for the game's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition<O, S>(S any) {
    public static class Builder<O, S> {
        public final Map<BooleanProperty, Boolean> values = new HashMap<>();

        public Builder<O, S> add(BooleanProperty... properties) {
            for (BooleanProperty property : properties) {
                // A repeated property is kept silently; the game's builder throws.
                values.put(property, false);
            }
            return this;
        }
    }
}
