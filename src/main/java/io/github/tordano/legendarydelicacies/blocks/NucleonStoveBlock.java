/*
 * Defines a directional block that hurts living entities standing on it. FACING is registered in
 * m_7926_, starts at NORTH and is set when the block is placed. m_141947_ deals 5 annihilation
 * damage from ModDamageTypes to each living entity it receives, unless the entity has either of
 * two effects from EffectRegistry, and then runs the superclass behaviour. Path computation
 * reports false for every type.
 */
package io.github.tordano.legendarydelicacies.blocks;

import io.github.tordano.legendarydelicacies.init.EffectRegistry;

import net.miauczel.legendary_monsters.damagetype.ModDamageTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;

public class NucleonStoveBlock extends Block {
    /**
     * FACING reuses the shared property from BlockStateProperties rather than defining a new one.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public NucleonStoveBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    /**
     * The superclass call at the end runs for every entity, whether or not damage was dealt.
     */
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Entities that are not LivingEntity instances take no damage.
        if (entity instanceof LivingEntity living) {
            // Having either effect is enough to be immune. The damage applies only when the entity
            // has neither.
            if (!living.m_21023_(EffectRegistry.ATOM_ANNIHILATION.get()) && !living.m_21023_(EffectRegistry.RECONSTRUCTION.get())) {
                // The same living entity is passed as both arguments to build the damage source.
                // The amount is 5 each time this method runs for that entity.
                living.m_6469_(ModDamageTypes.causeAnnihilationDamage(living, living), 5);
            }
        }

        super.m_141947_(level, pos, state, entity);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is taken from the context's m_8125_ direction transformed by m_122424_, so it
        // depends on the placing player's orientation.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be registered here, because the constructor and the placement method both
        // set it on states of this block.
        builder.m_61104_(FACING);
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Returns false whatever the computation type or position.
        return false;
    }
}
