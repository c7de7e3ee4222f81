// Stand-in for the loader's ChunkEvent.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.neoforged.bus.api.*;

public class ChunkEvent {
    public static class Load extends Event {
        private final Level level;
        private final ChunkAccess chunk;

        /**
         * No new-chunk flag here, unlike the loader's event.
         */
        public Load(Level level, ChunkAccess chunk) {
            this.level = level;
            this.chunk = chunk;
        }

        public Level getLevel() { return level; }
        public ChunkAccess getChunk() { return chunk; }
    }
}
