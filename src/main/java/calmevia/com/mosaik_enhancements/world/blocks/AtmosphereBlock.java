package calmevia.com.mosaik_enhancements.world.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AtmosphereBlock extends Block {
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    public static final BooleanProperty SIGNAL_FIRE = BlockStateProperties.SIGNAL_FIRE;

    public AtmosphereBlock(Properties properties){
        super(properties);
        // Both properties must also be added in createBlockStateDefinition, or setValue here
        // throws because the state has no such property.
        registerDefaultState(this.getStateDefinition().any().setValue(POWERED, Boolean.FALSE).setValue(SIGNAL_FIRE, Boolean.TRUE));
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // This runs on every neighbor update, so the effect fires whenever an adjacent signal is
        // present at that moment.
        boolean isPowered = level.hasNeighborSignal(pos);
        if (isPowered) {
            RedstonePowered(state, level, pos, block, fromPos, isMoving);
        }
    }

    private void RedstonePowered(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving){
        // Strike a visual-only lightning bolt on the block
        LightningBolt lightningBolt = new LightningBolt(EntityType.LIGHTNING_BOLT, level);
        // Visual-only bolts cause no fire or damage and don't convert mobs.
        lightningBolt.setVisualOnly(true);
        lightningBolt.moveTo(Vec3.atBottomCenterOf(pos));
        level.addFreshEntity(lightningBolt);

        // Switch a server level to nighttime
        if(level instanceof ServerLevel serverLevel){
            SetNighttime(serverLevel);
        }

        // We play the spawn sound of the End Portal (c'mon it's lovercraftian)
        level.playSound(null, pos, SoundEvents.END_PORTAL_SPAWN, SoundSource.HOSTILE, 1f, 1f);

        if(!level.isClientSide()){
            // Apply blindness effect to players nearby
            level.getEntitiesOfClass(Player.class, new AABB(pos).inflate(5)).forEach(player -> {
                // Amplifier 1 is the second effect level, Blindness II.
                player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 200, 1)); // Blindness for 10 seconds (200 ticks)
            });

            // Remove atmosphere block
            level.removeBlock(pos, false); // Set the block to air
        }
    }

    // Method to set the server to nighttime
    private void SetNighttime(ServerLevel level) {
        // Get the current time of day (0 to 24000, where 0 is sunrise, 6000 is noon, 12000 is sunset, and 18000 is midnight)
        long timeOfDay = level.getDayTime() % 24000;

        // Check if it is already night (between 13000 and 23000)
        if (timeOfDay < 13000 || timeOfDay > 23000) {
            // If it's not night, set the time to a time in the nighttime range
            long daysPassed = level.getDayTime() / 24000;
            // For example, at day time 50000 two days have passed and 50000 % 24000 = 2000, so the
            // time becomes 48000 + 13000 = 61000. A time of day above 23000 is set back to 13000
            // of the same day.
            long newNightTime = (daysPassed * 24000) + 13000; // Set time to "night" starting at 13000
            level.setDayTime(newNightTime); // Update the game time
        }
    }

    /**
     * This must list every property used in the default state set by the constructor.
     */
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Add the POWERED and SIGNAL_FIRE properties to the builder
        builder.add(POWERED, SIGNAL_FIRE);
    }
}
