// Stand-in for the game's jigsaw piece.
package net.minecraft.world.level.levelgen.structure;

public record PoolElementStructurePiece(String templateName) implements StructurePiece {
    @Override
    public String toString() { return "PoolElementStructurePiece[Single[" + templateName + "]]"; }
}
