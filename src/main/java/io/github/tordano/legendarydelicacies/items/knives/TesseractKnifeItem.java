/*
 * A Farmer's Delight knife with a fixed custom tier and EPIC rarity that can be charged by holding
 * use and released to throw a ThrownTesseractKnifeEntity. Use starts in m_7203_, which puts the
 * hand in use. m_5929_ runs while the knife is held and plays a charge sound once. m_5551_ runs on
 * release and spawns the projectile if the use lasted at least five ticks. Both measure elapsed
 * ticks as 72000 minus the remaining count. Enchanting-table acceptance combines an allow list,
 * trident-applicable enchantments, a deny list and a category fallback, and setDamage always
 * stores -1.
 */
package io.github.tordano.legendarydelicacies.items.knives;

import com.google.common.collect.Sets;

import io.github.tordano.legendarydelicacies.entities.ThrownTesseractKnifeEntity;

import java.util.List;
import java.util.Set;

import net.miauczel.legendary_monsters.item.ModItems;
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

public class TesseractKnifeItem extends KnifeItem {
    public TesseractKnifeItem() {
        super(
                new Tier() {
                    @Override
                    public int m_6609_() {
                        return 2100;
                    }

                    @Override
                    public float m_6624_() {
                        return 9f;
                    }

                    @Override
                    public float m_6631_() {
                        return 0f;
                    }

                    @Override
                    public int m_6604_() {
                        return 4;
                    }

                    @Override
                    public int m_6601_() {
                        return 15;
                    }

                    @Override
                    public Ingredient m_6282_() {
                        return Ingredient.m_43927_(new ItemStack(ModItems.EYE_CRYSTAL.get()));
                    }
                },
                7.5f, // attack damage bonus
                -2.0f, // attack speed bonus
                new Item.Properties().m_41497_(Rarity.EPIC)
        );
    }

    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        // The result depends only on the player's m_7500_ value, never on the block state or
        // position: true when m_7500_ is false, false when it is true.
        return !player.m_7500_();
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Both tick methods subtract the remaining count from this 72000, so a fresh use counts 0
        // held ticks, and a remaining count of 71997 means 3 ticks held.
        return 72000;
    }

    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {
        // Example: with 71997 remaining, useDuration is 72000 - 71997 = 3, which matches the
        // equality test, so the charge sound fires on that one count rather than on every later
        // tick.
        int useDuration = m_8105_(pStack) - pRemainingUseDuration;
        if(useDuration == 3) {
            pLivingEntity.m_5496_(ModSounds.ANNIHILATION_LASER_CHARGE.get(), 3.0f, 1.5f);
        }
        super.m_5929_(pLevel, pLivingEntity, pStack, pRemainingUseDuration);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int remainingUseDuration) {
        if (entity instanceof Player player) {
            int useDuration = this.m_8105_(stack) - remainingUseDuration;
            // Example: releasing with 71996 remaining gives 4 held ticks and nothing happens;
            // releasing with 71995 gives 5 and, when level.f_46443_ is false, the knife is thrown.
            if (useDuration >= 5 && !level.f_46443_) {
                stack.m_41622_(1, player, (p) -> {
                    p.m_21190_(entity.m_7655_());
                });
                // The projectile receives the stack after m_41622_ has already run on it, so it is
                // built from the stack in that state.
                ThrownTesseractKnifeEntity thrownKnife = new ThrownTesseractKnifeEntity(level, player, stack);
                // The launch happens before m_7967_, so the entity already has its motion when it
                // is added to the level.
                thrownKnife.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F, 1.2F);
                // The same f_35937_ flag decides two things: when it is set, pickup is limited to
                // CREATIVE_ONLY and the inventory is left alone; when it is clear, the stack is
                // passed to the inventory's m_36057_.
                if (player.m_150110_().f_35937_) {
                    thrownKnife.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                }

                level.m_7967_(thrownKnife);
                level.m_6269_(null, thrownKnife, ModSounds.OBLITERATOR_ARM_SHOOT.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                if (!player.m_150110_().f_35937_) {
                    player.m_150109_().m_36057_(stack);
                }
            }
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The stack is returned unchanged through m_19096_. Charging and throwing happen later in
        // m_5929_ and m_5551_, once the hand is in use.
        player.m_6672_(hand);

        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Both sets are rebuilt on each call, and the six enchantments listed here pass
        // immediately.
        Set<Enchantment> ALLOWED_ENCHANTMENTS = Sets.newHashSet(
                Enchantments.f_44977_,
                Enchantments.f_44978_,
                Enchantments.f_44979_,
                Enchantments.f_44980_,
                Enchantments.f_44981_,
                Enchantments.f_44982_
        );

        // Anything on the allowed list, or anything a trident accepts except the two
        // excluded ones, is allowed before the deny list is checked.
        if (ALLOWED_ENCHANTMENTS.contains(enchantment) ||
                (enchantment.m_6081_(new ItemStack(Items.f_42713_)) && !(enchantment == Enchantments.f_44957_ || enchantment == Enchantments.f_44958_))) {
            return true;
        }

        // Reached only when neither allow rule matched, so f_44987_ is refused here even if the
        // fallback below would accept it.
        Set<Enchantment> DENIED_ENCHANTMENTS = Sets.newHashSet(
                Enchantments.f_44987_
        );
        if (DENIED_ENCHANTMENTS.contains(enchantment)) {
            return false;
        }

        // Any other enchantment is decided by its f_44672_ field testing this stack's item.
        return enchantment.f_44672_.m_7454_(stack.m_41720_());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The base tooltip lines come first, and then the three keys are appended in gray in the
        // order _0, unsuffixed, _1.
        super.m_7373_(itemstack, world, list, flag);

        list.add(Component.m_237115_("tooltip.legendary_delicacies.tesseract_knife_0").m_130940_(ChatFormatting.GRAY));
        list.add(Component.m_237115_("tooltip.legendary_delicacies.tesseract_knife").m_130940_(ChatFormatting.GRAY));
        list.add(Component.m_237115_("tooltip.legendary_delicacies.tesseract_knife_1").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        // The requested amount is ignored: every call forwards -1 to the superclass, whatever
        // damage it asked for.
        super.setDamage(stack, -1);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        return super.m_7579_(pStack, pTarget, pAttacker);
    }
}
