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
 * Server-side listener that runs structure replacement tasks for loaded chunks on the server
 * thread.
 */
@EventBusSubscriber(modid = "mosaik_enhancements")
public class Chunks {
    // A pool of exactly 4 threads; the chunk tasks change chunks, so they run on the server thread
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
                if(!taskManager.hasTasks()){
                    return;
                }

                MinecraftServer server = level.getServer();

                // The tasks run on the server thread, which alone may change chunks, and so does
                // the empty follow-up stage.
                server.execute(() -> {
                    CompletableFuture.runAsync(taskManager::processAllTasks, server)
                            .thenAcceptAsync(result -> {
                                // Nothing to do once the tasks are finished
                            }, server);
                });


            }
        }
    }
}
