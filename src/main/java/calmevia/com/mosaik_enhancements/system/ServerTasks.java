/*
 * Hands chunk-load events to the structure handler, which queues tasks into one manager owned here
 * and returned on every call.
 */
package calmevia.com.mosaik_enhancements.system;

import calmevia.com.mosaik_enhancements.world.structure.StructureHandler;

import net.neoforged.neoforge.event.level.ChunkEvent;

public class ServerTasks {
    private final TaskHandler.TaskManager _taskManager = new TaskHandler.TaskManager();

    public TaskHandler.TaskManager getOnChunkLoadTasks(ChunkEvent.Load event){
        // Tasks go into the shared manager, not a fresh one.
        StructureHandler.HandleStructures(event, _taskManager);

        return  _taskManager;
    }
}
