/*
 * Mod entry point: building it with the mod event bus registers the mod's blocks, and it holds one
 * static ServerTasks for the whole mod.
 */
package calmevia.com.mosaik_enhancements;

import calmevia.com.mosaik_enhancements.system.ServerTasks;
import calmevia.com.mosaik_enhancements.world.blocks.ModBlocks;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("mosaik_enhancements")
public class Mosaik_enhancements {
    public static final ServerTasks serverTasks = new ServerTasks();

    public Mosaik_enhancements(IEventBus modEventBus){
        ModBlocks.BLOCKS.register(modEventBus);
    }
}
