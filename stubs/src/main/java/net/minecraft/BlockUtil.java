// Stand-in for Minecraft 1.20.1 net.minecraft.BlockUtil.
package net.minecraft;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockUtil {
    public static Optional<BlockPos> m_177845_(BlockGetter g, BlockPos p, Block body, Direction d, Block end) {
        BlockState s;
        do { p = p.m_121945_(d); s = g.m_8055_(p); } while (s.m_60713_(body));
        return s.m_60713_(end) ? Optional.of(p) : Optional.empty();
    }
}
