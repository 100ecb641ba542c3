/*
 * A knife that can also be charged and thrown. Right-clicking starts a use shown with the bow
 * pose. Releasing after at least 5 ticks costs 1 durability, spawns a ThrownMonstrousKnifeEntity
 * carrying the stack and plays a sound. Enchanting-table eligibility runs an allow set, then
 * trident-valid enchantments, then a deny set, then the category check, and the tooltip adds two
 * gray lines.
 */
package io.github.tordano.legendarydelicacies.items.knives;

import com.google.common.collect.Sets;

import io.github.tordano.legendarydelicacies.entities.ThrownMonstrousKnifeEntity;

import java.util.List;
import java.util.Set;

import net.miauczel.legendary_monsters.sound.ModSounds;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import vectorwing.farmersdelight.common.item.KnifeItem;

public class MonstrousKnifeItem extends KnifeItem {

    public MonstrousKnifeItem() {
        // The anonymous tier hard-codes the knife's stats with a single repair ingredient; the 6f
        // and -2.6f after it go to the knife constructor, together with epic rarity.
        super(new Tier() {
            public int m_6609_() {
                return 1100;
            }

            public float m_6624_() {
                return 6f;
            }

            public float m_6631_() {
                return 0f;
            }

            public int m_6604_() {
                return 2;
            }

            public int m_6601_() {
                return 14;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(Items.f_42416_));
            }
        }, 6f, -2.6f, new Item.Properties().m_41497_(Rarity.EPIC));
    }

    public boolean m_6777_(BlockState state, Level world, BlockPos pos, Player entity) {
        return !entity.m_7500_();
    }

    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BOW;
    }

    public int m_8105_(ItemStack itemstack) {
        // This long duration makes the use effectively open-ended, so only the moment of release
        // matters for the throw.
        return 72000;
    }

    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {
        super.m_5929_(pLevel, pLivingEntity, pStack, pRemainingUseDuration);
    }

    public void m_5551_(ItemStack itemstack, Level world, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof Player entity) {
            // Elapsed charge is the full duration minus the ticks left, e.g. released with 71990
            // left gives 10, which throws; 71997 left gives 3, which does nothing.
            int useDuration = this.m_8105_(itemstack) - timeLeft;
            // The world flag check keeps durability loss and spawning to one logical side so the
            // knife is not thrown twice.
            if (useDuration >= 5 && !world.f_46443_) {
                itemstack.m_41622_(1, entity, (player) -> player.m_21190_(entityLiving.m_7655_()));
                ThrownMonstrousKnifeEntity thrownKnife = new ThrownMonstrousKnifeEntity(world, entity, itemstack);
                // Direction comes from the player's pitch and yaw, with speed 2.5 and inaccuracy
                // 1.2.
                thrownKnife.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, 2.5F, 1.2F);
                // With the abilities flag set, the projectile is only collectable in creative and
                // the held stack is kept; otherwise the stack is removed from the inventory.
                if (entity.m_150110_().f_35937_) {
                    thrownKnife.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                }
                world.m_7967_(thrownKnife);
                world.m_6269_(null, thrownKnife, ModSounds.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);
                if (!entity.m_150110_().f_35937_) {
                    entity.m_150109_().m_36057_(itemstack);
                }
            }
        }
    }

    /**
     * Every right click starts using the hand, so the release handler can measure the charge; the
     * stack itself is returned unchanged.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        ItemStack itemstack = entity.m_21120_(hand);

        entity.m_6672_(hand);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        Set<Enchantment> allowed = Sets.newHashSet(Enchantments.f_44977_, Enchantments.f_44978_, Enchantments.f_44979_, Enchantments.f_44980_, Enchantments.f_44981_, Enchantments.f_44982_
        );
        if (allowed.contains(enchantment))
            return true;
        // Anything valid on a trident is accepted except riptide and channeling; this check
        // runs before the disallow list, so it decides first.
        if (enchantment.m_6081_(new ItemStack(Items.f_42713_)) && enchantment != Enchantments.f_44957_ && enchantment != Enchantments.f_44958_)
            return true;
        // The deny set is only reached by enchantments not already accepted above, so it cannot
        // override the allow set or the trident rule.
        Set<Enchantment> disallowed = Sets.newHashSet(Enchantments.f_44987_);
        if (disallowed.contains(enchantment))
            return false;
        // Anything left is judged by its own category's check against this item.
        return enchantment.f_44672_.m_7454_(stack.m_41720_());
    }

    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);

        // These two translation keys follow whatever lines the parent tooltip added.
        list.add(Component.m_237115_("tooltip.legendary_delicacies.monstrous_knife").m_130940_(ChatFormatting.GRAY));
        list.add(Component.m_237115_("tooltip.legendary_delicacies.monstrous_knife_1").m_130940_(ChatFormatting.GRAY));
    }

}
