// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

public enum SoundEvents {
    END_PORTAL_SPAWN
}
