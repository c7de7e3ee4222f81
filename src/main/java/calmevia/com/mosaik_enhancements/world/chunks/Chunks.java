package calmevia.com.mosaik_enhancements.world.chunks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import calmevia.com.mosaik_enhancements.Mosaik_enhancements;
import calmevia.com.mosaik_enhancements.system.TaskHandler;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.ChunkEvent;

/**
 * Server-side listener that runs structure replacement tasks for loaded chunks on a separate
 * thread pool.
 */
@EventBusSubscriber(modid = "mosaik_enhancements")
public class Chunks {
    // The executor uses exactly 4 threads to process the chunk tasks
    private static final ExecutorService executor = Executors.newFixedThreadPool(4);

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if(event.getLevel().isClientSide()){
            return;
        }

        if(event.getLevel() instanceof ServerLevel level){
            // Try cast the chunk as a LevelChunk
            if(event.getChunk() instanceof LevelChunk chunk){
                // Only chunks that have reached FULL status are handled, and partially generated
                // chunks are skipped.
                if (chunk.getPersistedStatus() != ChunkStatus.FULL) {
                    return;
                }

                TaskHandler.TaskManager taskManager = Mosaik_enhancements.serverTasks.getOnChunkLoadTasks(event);
                // With no queued tasks, nothing is scheduled.
                if(!taskManager.haskTasks()){
                    return;
                }

                MinecraftServer server = level.getServer();

                // The tasks run on the 4-thread executor, not the server thread. The empty
                // follow-up stage is handed back to the server thread.
                server.execute(() -> {
                    CompletableFuture.runAsync(taskManager::processAllTasks, executor)
                            .thenAcceptAsync(result -> {
                                // Nothing to do once the tasks are finished
                            }, server);
                });


            }
        }
    }
}
