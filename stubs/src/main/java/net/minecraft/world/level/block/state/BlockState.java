// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.state.BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class BlockState extends BlockBehaviour.BlockStateBase {
    /**
     * No codec argument, unlike Minecraft.
     */
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { super(block, values); }
}
