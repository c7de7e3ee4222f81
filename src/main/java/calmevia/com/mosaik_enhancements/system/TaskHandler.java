package calmevia.com.mosaik_enhancements.system;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskHandler {
    // Tasks are added and processed on the server thread: each is taken, and run, once.
    public static class TaskManager {
        private final Queue<Runnable> _tasks = new ConcurrentLinkedQueue<>();

        public void addTask(Runnable task){
            _tasks.add(task);
        }

        public boolean hasTasks(){
            return !_tasks.isEmpty();
        }

        public void processAllTasks(){
            Runnable task;
            while((task = _tasks.poll()) != null){
                task.run();
            }
        }
    }
}
