// Stand-in for the game's server: runTask runs queued work as the server thread does.
package net.minecraft.server;

import java.util.concurrent.*;

public class MinecraftServer implements Executor {
    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    public void execute(Runnable task) { queue.add(task); }

    public boolean runTask() {
        Runnable task = queue.poll();
        if (task != null) {
            task.run();
        }
        return task != null;
    }
}
