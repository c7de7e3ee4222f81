// Stand-in for the game's StructureStart.
package net.minecraft.world.level.levelgen.structure;

import java.util.*;

public record StructureStart(List<StructurePiece> getPieces) {
    public boolean isValid() { return !getPieces.isEmpty(); }
}
