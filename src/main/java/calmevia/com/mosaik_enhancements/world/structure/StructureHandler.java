package calmevia.com.mosaik_enhancements.world.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import calmevia.com.mosaik_enhancements.system.TaskHandler;
import calmevia.com.mosaik_enhancements.world.blocks.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.neoforged.neoforge.event.level.ChunkEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Queues block replacement tasks for specific jigsaw structures found in a loaded chunk.
 */
public class StructureHandler {
    public static void HandleStructures(ChunkEvent.Load event, TaskHandler.TaskManager _taskManager){
        // Checks if the level is also assured to be a server level
        if(event.getLevel() instanceof ServerLevel serverLevel){
            LevelChunk chunk = (LevelChunk) event.getChunk();
            // This holds one entry per structure starting in this chunk. An empty map queues no
            // tasks.
            Map<Structure, StructureStart> structureStartMap = chunk.getAllStarts();

            // If the chunk doesn't have any structurestart then it returns as it doesn't make any sense to continue
            structureStartMap.forEach((structureType, structureStart) -> {
                // Checks if the structure start is null, returns if so
                if(structureStart == null){
                    // This return only skips this entry of forEach.
                    return;
                }

                // If the start of the generated structure isn't valid, then it also returns
                if(!structureStart.isValid()){
                    return;
                }

                List<StructurePiece> pieces = structureStart.getPieces();
                for(StructurePiece piece : pieces){
                    // Only jigsaw pool pieces carry a name in their description.
                    if(piece instanceof PoolElementStructurePiece poolElementPiece){
                        String structure_name = "";
                        try{
                            // The name is the text between the second '[' and the next ']'. For
                            // example, "a[b][ns:name]x" gives "ns:name".
                            structure_name = poolElementPiece.toString().split("\\[")[2].split("]")[0];
                        }
                        catch(Exception ignored){
                            // The name stays empty if the piece description can't be split
                        }

                        if(structure_name.isEmpty()){
                            // This return ends the whole forEach entry, so the remaining pieces of
                            // this structure are not checked.
                            return;
                        }

                        // Tasks are queued once per matching piece, so a structure with several
                        // named pieces queues the same replacements several times.
                        AddStructuresTasks(_taskManager, serverLevel, chunk, structure_name, piece);
                    }
                }
            });
        }
    }

    private static void AddStructuresTasks(TaskHandler.TaskManager _taskManager, ServerLevel serverLevel, LevelChunk chunk, String structure_name, StructurePiece piece) {
        // If this block is not registered, the block registry returns air, which ReplaceBlock then
        // ignores.
        Block foreignAtmosphereBlock = BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("horror_element_mod", "atmosphere_block"));

        // Collect the neighbor chunks
        List<ChunkPos> neighborChunks = GetNeighborChunks(chunk);

        // For matching structures, add block replacement tasks for the neighbor chunks and this chunk to _taskManager
        switch (structure_name) {
            case "horror_element_mod:graveyard":
            case "horror_element_mod:haunted_church":
            case "horror_element_mod:fortified_church":
                // Neighbors get this mod's atmosphere block in place of the foreign one, while the
                // structure's own chunk gets dirt instead. Each neighbor chunk is fetched when the
                // task runs, not when it is queued.
                neighborChunks.forEach(pos -> _taskManager.addTask(() -> ReplaceBlock(serverLevel.getChunk(pos.x, pos.z), foreignAtmosphereBlock, ModBlocks.ATMOSPHERE_BLOCK.get())));
                _taskManager.addTask(() -> ReplaceBlock(chunk, foreignAtmosphereBlock, BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("minecraft", "dirt"))));
                break;
            default:
                // For other structure types, do nothing
                break;
        }
    }

    @NotNull
    private static List<ChunkPos> GetNeighborChunks(LevelChunk chunk) {
        // For chunk (3, -2), this yields x 2..4 and z -3..-1, excluding (3, -2) itself, which
        // gives 8 positions.
        List<ChunkPos> neighborChunks = new ArrayList<>();
        // Collect the 8 chunks surrounding this one
        for(int xOffset = -1; xOffset <= 1; xOffset++){
            for (int zOffset = -1; zOffset <= 1; zOffset++){
                if(xOffset == 0 && zOffset == 0){
                    continue;
                }
                ChunkPos neighborPos = new ChunkPos(chunk.getPos().x + xOffset, chunk.getPos().z + zOffset);
                neighborChunks.add(neighborPos);
            }
        }
        return neighborChunks;
    }

    private static void ReplaceBlock(LevelChunk chunk, Block oldBlock, Block newBlock){
        // An air oldBlock would replace every empty block in the chunk.
        if(oldBlock == Blocks.AIR){
            return;
        }

        // The x and z values are local 0..15 chunk coordinates. The y range runs from the minimum
        // build height, inclusive, to the maximum, exclusive.
        for(int y = chunk.getMinBuildHeight(); y < chunk.getMaxBuildHeight(); y++){
            for(int z = 0; z < 16; z++){
                for(int x = 0; x < 16; x++){
                    BlockPos pos = chunk.getPos().getBlockAt(x, y, z);
                    BlockState blockState = chunk.getBlockState(pos);

                    // Check if the current block is the one to replace
                    if(blockState.is(oldBlock)){
                        // Replace with the new block, and send the change to players
                        chunk.getLevel().setBlockAndUpdate(pos, newBlock.defaultBlockState());
                    }
                }
            }
        }
    }
}
