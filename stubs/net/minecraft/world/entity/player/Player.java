// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;

public class Player extends Entity {
    private final List<MobEffectInstance> activeEffects = new ArrayList<>();

    /**
     * Appends every effect; the game's player merges effects of one kind.
     */
    public boolean addEffect(MobEffectInstance effect) { return activeEffects.add(effect); }
    public List<MobEffectInstance> getActiveEffects() { return activeEffects; }
}
