// Stand-in for the game's StructurePiece.
package net.minecraft.world.level.levelgen.structure;

public interface StructurePiece {
}
