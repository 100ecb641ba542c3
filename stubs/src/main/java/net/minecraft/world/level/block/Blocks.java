// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;
import net.minecraftforge.registries.*;

/**
 * Only four blocks exist, all plain Block instances, whereas Minecraft uses its own classes for
 * air and water.
 */
public class Blocks {
    public static final Block f_50016_ = reg("air", new Block(Properties.m_284310_().m_60910_().replaceable()));
    public static final Block f_50069_ = reg("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    public static final Block f_50034_ = reg("grass", new Block(Properties.m_284310_().m_60910_().m_60966_().replaceable()));
    public static final Block f_49990_ = reg("water", new Block(Properties.m_284310_().m_60910_().m_60978_(100.0F).replaceable()));

    private static Block reg(String id, Block b) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), b);
        return b;
    }
}
