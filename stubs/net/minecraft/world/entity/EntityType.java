// Stand-in for the game's EntityType.
package net.minecraft.world.entity;

public enum EntityType {
    LIGHTNING_BOLT
}
