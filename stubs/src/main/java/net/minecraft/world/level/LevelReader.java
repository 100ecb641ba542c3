// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.dimension.*;

public interface LevelReader extends BlockAndTintGetter {
    boolean m_5776_();
    DimensionType m_6042_();
    RegistryAccess m_9598_();
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
}
