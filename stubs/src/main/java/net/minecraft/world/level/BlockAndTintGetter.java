// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.BlockAndTintGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
    boolean m_45527_(BlockPos pos);
}
