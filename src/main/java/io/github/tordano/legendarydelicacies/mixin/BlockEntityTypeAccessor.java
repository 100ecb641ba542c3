/*
 * Mixin accessor on BlockEntityType's validBlocks field, with a getter and, through @Mutable, a
 * setter that can replace the set even though the field is final.
 */
package io.github.tordano.legendarydelicacies.mixin;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BlockEntityType.class)
public interface BlockEntityTypeAccessor {
    @Accessor("validBlocks")
    Set<Block> lmd$getValidBlocks();

    @Mutable
    @Accessor("validBlocks")
    void lmd$setValidBlocks(Set<Block> blocks);
}
