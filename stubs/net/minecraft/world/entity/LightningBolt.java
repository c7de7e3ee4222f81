// Stand-in for the game's LightningBolt.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class LightningBolt extends Entity {
    private boolean visualOnly;

    /**
     * Both arguments are ignored; the game's bolt keeps its type and level.
     */
    public LightningBolt(EntityType type, Level level) {
    }

    public void setVisualOnly(boolean visualOnly) { this.visualOnly = visualOnly; }
    public boolean isVisualOnly() { return visualOnly; }
}
