/*
 * Injects at the head of the cutting board's use handler so that a tesseract knife held in the
 * main hand cuts repeatedly in a single interaction. When the block at the position holds a
 * CuttingBoardBlockEntity and canAddItem refuses the knife stack, processStoredItemUsingTool is
 * called again and again until it returns false. The interaction then reports SUCCESS, which stops
 * the original handler. In every other case the hook returns without setting a value, and the
 * board's own logic runs normally.
 */
package io.github.tordano.legendarydelicacies.mixin;

import io.github.tordano.legendarydelicacies.init.ItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vectorwing.farmersdelight.common.block.CuttingBoardBlock;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;

@Mixin(CuttingBoardBlock.class)
public class CuttingBoardBlockMixin {
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    public void lmd$tesseractKnifePerformCut(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result, CallbackInfoReturnable<InteractionResult> cir) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof CuttingBoardBlockEntity cuttingBoard) {
            ItemStack mainHandStack = player.m_21205_();
            // If canAddItem accepts the knife, this hook does nothing and the knife is handled by
            // the board's normal code.
            if (mainHandStack.m_150930_(ItemRegistry.TESSERACT_KNIFE.get()) && !cuttingBoard.canAddItem(mainHandStack)) {
                boolean stop = false;
                // The loop has no iteration cap, so it ends only when processStoredItemUsingTool
                // reports false.
                while (!stop) {
                    // Keep cutting until the stored item can no longer be processed.
                    stop = !cuttingBoard.processStoredItemUsingTool(mainHandStack, player);
                }
                // SUCCESS is set after the loop even if the first call cut nothing, so once the
                // guard has passed, the original use method never runs for this knife.
                cir.setReturnValue(InteractionResult.SUCCESS);
            }
        }
    }

}
