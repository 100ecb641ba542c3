/*
 * Spawns a sleeping pair of knights, one BeheadedKnightEntity and one ResurrectedKnightEntity,
 * when the item is used on a block. Only a ServerLevel spawns anything. There it picks a spawn
 * position from the clicked block, creates both entities and applies stat modifiers for the item's
 * tier. It then places each knight and adds it to the level, consumes one item and emits a game
 * event. The tooltip shows a shared line plus a per-item line coloured by tier.
 */
package io.github.tordano.legendarydelicacies.items;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.CollapsedKingdom.BeheadedKnight.BeheadedKnightEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.CollapsedKingdom.ResurrectedKnight.ResurrectedKnightEntity;
import net.miauczel.legendary_monsters.entity.ModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class KnightsChallengeSummoner extends Item {
    /**
     * Tier sets the texture variant (tier + 1), the attribute modifiers and the tooltip colour.
     * Only tiers 1 and 2 add modifiers, so any other tier spawns knights with plain stats.
     */
    private final int tier;
    public KnightsChallengeSummoner(Properties properties, int tier) {
        super(properties);
        this.tier = tier;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        // On the client the call returns SUCCESS without creating entities.
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.SUCCESS;
        } else {
            ItemStack itemstack = pContext.m_43722_();
            BlockPos blockpos = pContext.m_8083_();
            Direction direction = pContext.m_43719_();
            BlockState blockstate = level.m_8055_(blockpos);
            BlockPos spawnPos;
            // When this check on the clicked block's state passes, the knights go at the clicked
            // block itself; otherwise spawnPos moves one step along the clicked face's direction.
            if (blockstate.m_60812_(level, blockpos).m_83281_()) {
                spawnPos = blockpos;
            } else {
                spawnPos = blockpos.m_121945_(direction);
            }



            BeheadedKnightEntity beheaded = ModEntities.BEHEADED_KNIGHT.get().m_20615_(serverLevel);
            ResurrectedKnightEntity resurrected = ModEntities.RESURRECTED_KNIGHT.get().m_20615_(serverLevel);

            // If either entity could not be created, neither knight is added.
            if (beheaded != null && resurrected != null) {
                beheaded.setTextureVariant(this.tier + 1);
                resurrected.setTextureVariant(this.tier + 1);

                // MULTIPLY_BASE with 0.5 adds half the base value again: a base health of 20
                // becomes 30 when no other modifiers apply.
                if (this.tier == 1) {
                    beheaded.m_21051_(Attributes.f_22281_).m_22125_(new AttributeModifier(UUID.fromString("28422144-0cd1-4c57-861f-4af459157479"), "add_damage", 0.5F , AttributeModifier.Operation.MULTIPLY_BASE));
                    beheaded.m_21051_(Attributes.f_22276_).m_22125_(new AttributeModifier(UUID.fromString("cdac0d47-f546-4d3e-8b06-fce9897c879b"), "add_health", 0.5F , AttributeModifier.Operation.MULTIPLY_BASE));
                    resurrected.m_21051_(Attributes.f_22281_).m_22125_(new AttributeModifier(UUID.fromString("28422144-0cd1-4c57-861f-4af459157479"), "add_damage", 0.5F , AttributeModifier.Operation.MULTIPLY_BASE));
                    resurrected.m_21051_(Attributes.f_22276_).m_22125_(new AttributeModifier(UUID.fromString("cdac0d47-f546-4d3e-8b06-fce9897c879b"), "add_health", 0.5F , AttributeModifier.Operation.MULTIPLY_BASE));
                }
                // Tier 2 adds 2.5 to "add_damage", 1.5 to "add_health" and 0.4 to "add_speed". A
                // base health of 20 becomes 20 + 1.5 × 20 = 50, and a base damage of 10 becomes
                // 35.
                if (this.tier == 2) {
                    beheaded.m_21051_(Attributes.f_22281_).m_22125_(new AttributeModifier(UUID.fromString("28422144-0cd1-4c57-861f-4af459157479"), "add_damage", 2.5F , AttributeModifier.Operation.MULTIPLY_BASE));
                    beheaded.m_21051_(Attributes.f_22276_).m_22125_(new AttributeModifier(UUID.fromString("cdac0d47-f546-4d3e-8b06-fce9897c879b"), "add_health", 1.5F , AttributeModifier.Operation.MULTIPLY_BASE));
                    beheaded.m_21051_(Attributes.f_22279_).m_22125_(new AttributeModifier(UUID.fromString("0184fa2f-c959-4778-8165-69e4814ba78d"), "add_speed", 0.4 , AttributeModifier.Operation.MULTIPLY_BASE));
                    resurrected.m_21051_(Attributes.f_22281_).m_22125_(new AttributeModifier(UUID.fromString("28422144-0cd1-4c57-861f-4af459157479"), "add_damage", 2.5F , AttributeModifier.Operation.MULTIPLY_BASE));
                    resurrected.m_21051_(Attributes.f_22276_).m_22125_(new AttributeModifier(UUID.fromString("cdac0d47-f546-4d3e-8b06-fce9897c879b"), "add_health", 1.5F , AttributeModifier.Operation.MULTIPLY_BASE));
                    resurrected.m_21051_(Attributes.f_22279_).m_22125_(new AttributeModifier(UUID.fromString("0184fa2f-c959-4778-8165-69e4814ba78d"), "add_speed", 0.4 , AttributeModifier.Operation.MULTIPLY_BASE));

                }

                // Runs after the modifiers are attached, so m_21233_ is read with the tier's
                // health modifier in place.
                beheaded.m_5634_(beheaded.m_21233_());
                // The knights are set apart: this one is shifted by +1 in the first argument of
                // m_7918_, the resurrected knight by -1.
                beheaded.moveToBlockPos(spawnPos.m_7918_(1,0,0));
                beheaded.setSleep(true);

                serverLevel.m_7967_(beheaded);

                resurrected.m_5634_(resurrected.m_21233_());
                resurrected.moveToBlockPos(spawnPos.m_7918_(-1,0,0));
                resurrected.setSleep(true);

                serverLevel.m_7967_(resurrected);

            }
            // These steps run even when no knight was created, so such a use still costs one item
            // and still emits the event.
            itemstack.m_41774_(1);
            level.m_142346_(pContext.m_43723_(), GameEvent.f_157810_, spawnPos);
            return InteractionResult.CONSUME;
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        String tierKey = "tooltip.legendary_delicacies." + stack.m_41720_();
        tooltip.add(Component.m_237115_("tooltip.legendary_delicacies.knights_challenge_summoner").m_130940_(ChatFormatting.BLUE));
        // Tier 1 is red, tier 2 dark purple and any other tier gray.
        ChatFormatting format = (this.tier == 1) ? ChatFormatting.RED : (this.tier == 2) ? ChatFormatting.DARK_PURPLE : ChatFormatting.GRAY;
        tooltip.add(Component.m_237115_(tierKey).m_130940_(format));
    }
}
