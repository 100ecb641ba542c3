// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.CaveVines.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

/**
 * Lacks Minecraft's berry-picking and light helpers.
 */
public interface CaveVines {
    VoxelShape f_152948_ = Block.m_49796_(1, 0, 1, 15, 16, 15);
    BooleanProperty f_152949_ = BooleanProperty.m_61465_("berries");
}
