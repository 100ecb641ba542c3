/*
 * Implements a javelin item that serves as a melee weapon and as a held-then-released throwable.
 * m_7167_ gives main-hand damage, speed and reach modifiers scaled by config multipliers, while
 * the remaining overrides set durability costs, animation, tooltip, renderer and enchantability.
 * m_7203_ starts a use and advances counters stored on the item. m_5551_ clears those counters on
 * release and, after at least 10 ticks, either spawns a ThrownGoldenResurrectedJavelin or, with a
 * positive enchantLevel and player.m_20070_() true, launches the player. m_6883_ clears the
 * counters when the stack is no longer the main-hand stack mid-use.
 */
package io.github.tordano.legendarydelicacies.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.github.tordano.legendarydelicacies.entities.ThrownGoldenResurrectedJavelin;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.miauczel.legendary_monsters.client.ModBlockEntityWithoutLevelRenderer;
import net.miauczel.legendary_monsters.config.ModConfig;
import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeMod;

public class GoldResurrectedJavelinItem  extends Item implements Vanishable {
    /**
     * Fixed identity for the reach modifier made in m_7167_, so every call produces a modifier
     * with this same UUID.
     */
    public static final UUID ATTACK_RANGE_MODIFIER_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    /**
     * Written by m_7203_ as m_8105_ minus defaultUseTime, read by getDurationOfUse and zeroed by
     * resetUseTime; it is stored on the item, not on an ItemStack.
     */
    public int useDuration = 0;
    /**
     * Counts m_7203_ calls since the last reset; one call gives useDuration 72000 - 1 = 71999.
     */
    int defaultUseTime = 0;
    public GoldResurrectedJavelinItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        // The properties go through m_41499_(1250) before the Item constructor, and the counters
        // are then set to zero.
        super(pProperties.m_41499_(1250));
        this.resetUseTime();
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Slots other than the main hand return the parent's modifiers unchanged.
        if (pEquipmentSlot != EquipmentSlot.MAINHAND) {
            return super.m_7167_(pEquipmentSlot);
        } else {
            // Base values are scaled by the config multipliers: at 1.0 they give damage 10.0,
            // speed -2.7 and reach 1.4, and at 2.0 they give 20.0, -5.4 and 2.8.
            double damage = 10.0 * ModConfig.MOB_CONFIG.ResurrectedJavelinDamageMultiplier.get();
            double speed = -2.7 * ModConfig.MOB_CONFIG.ResurrectedJavelinSpeedMultiplier.get();
            double range =  1.4 * ModConfig.MOB_CONFIG.ResurrectedJavelinRangeMultiplier.get();
            // Each modifier uses ADDITION, adding its value onto the holder's base attribute
            // value.
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", damage, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", speed, AttributeModifier.Operation.ADDITION));
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ATTACK_RANGE_MODIFIER_UUID, "Tool modifier2",  range,AttributeModifier.Operation.ADDITION));
            return builder.build();

        }
    }

    /**
     * The client gets one extension that returns the shared
     * ModBlockEntityWithoutLevelRenderer.INSTANCE as its custom renderer.
     */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return ModBlockEntityWithoutLevelRenderer.INSTANCE;
            }

        });
    }


    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // Adds one translated line below the parent's tooltip lines, gray and then italic.
        list.add((Component.m_237115_("item.legendary_monsters.shattered_greatsword1")
                .m_130940_(ChatFormatting.GRAY))
                .m_130940_(ChatFormatting.ITALIC));

    }


    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        // The result is the negation of pPlayer.m_7500_().
        return !pPlayer.m_7500_();
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.SPEAR;
    }

    /**
     * m_5551_ subtracts pTimeLeft from this 72000 to get ticks held, and m_7203_ subtracts
     * defaultUseTime from it.
     */
    public int m_8105_(ItemStack pStack) {
        return 72000;
    }
    /**
     * A positive result tells m_6883_ that a use is under way.
     */
    public int getDurationOfUse() {

        return useDuration;
    }

    /**
     * Only Player users are handled; the reset happens before the tick check, so every release by
     * a player clears the counters.
     */
    @SuppressWarnings("ConstantConditions")
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, int pTimeLeft) {
        if (pEntityLiving instanceof Player player) {
            // Example: pTimeLeft 71980 gives useTime 20, enough for the 10-tick threshold;
            // pTimeLeft 71992 gives 8, which stops here.
            int useTime = (this.m_8105_(pStack) - pTimeLeft);
            this.resetUseTime();
            if (useTime >= 10) {

                int enchantLevel = EnchantmentHelper.m_44932_(pStack);
                // Passes when enchantLevel is at most zero or player.m_20070_() is true; otherwise
                // the release ends after the reset.
                if (enchantLevel <= 0 || player.m_20070_()) {
                    // Durability and spawning are limited to when pLevel.f_46443_ is false; the
                    // stat and launch below are not limited this way.
                    if (!pLevel.f_46443_) {
                        // One point through m_41622_, with the user's m_7655_() hand handed to
                        // m_21190_ in the callback.
                        pStack.m_41622_(1, player, (entity) -> {
                            entity.m_21190_(pEntityLiving.m_7655_());
                        });
                        // A thrown entity appears only at enchantLevel 0, so the speed argument
                        // here comes to 2.5F.
                        if (enchantLevel == 0) {
                            ThrownGoldenResurrectedJavelin javelin = new ThrownGoldenResurrectedJavelin(pLevel, player, pStack);
                            javelin.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F + enchantLevel * 0.5F , 1.0F);
                            // With abilities flag f_35937_ set, pickup becomes CREATIVE_ONLY, and
                            // the m_36057_ call below is skipped.
                            if (player.m_150110_().f_35937_) {
                                javelin.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                            }

                            pLevel.m_7967_(javelin);
                            pLevel.m_6269_(null, javelin, SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            if (!player.m_150110_().f_35937_) {
                                player.m_150109_().m_36057_(pStack);
                            }
                        }
                    }

                    // Counted once the enchantment check passes, for both the throw and the
                    // launch.
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                    // Riptide: launch the player along the look direction
                    if (enchantLevel > 0) {
                        float yaw = player.m_146908_();
                        float pitch = player.m_146909_();
                        // The degree angles become radians and form a look direction whose squared
                        // parts sum to sin²(yaw)cos²(pitch) + sin²(pitch) + cos²(yaw)cos²(pitch) =
                        // 1.
                        float x = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
                        float y = -Mth.m_14031_(pitch * 0.017453292F);
                        float z = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
                        float length = Mth.m_14116_(x * x + y * y + z * z);
                        // Level 1 gives 3 * (2 / 4) = 1.5, level 2 gives 2.25, level 3 gives 3.0.
                        float scale = 3.0F * ((1.0F + enchantLevel) / 4.0F);
                        // Dividing by length before scaling keeps the direction while fixing the
                        // magnitude at scale.
                        x *= scale / length;
                        y *= scale / length;
                        z *= scale / length;
                        player.m_5997_(x, y, z);
                        player.m_204079_(20);
                        // If player.m_20096_() is true, m_6478_ with MoverType.SELF also moves the
                        // player up by 1.1999999.
                        if (player.m_20096_()) {
                            float jumpPower = 1.1999999F;
                            player.m_6478_(MoverType.SELF, new Vec3(0.0, jumpPower, 0.0));
                        }

                        SoundEvent sound;
                        // Level 3 and higher share a sound, level 2 has another, and level 1 uses
                        // the last.
                        if (enchantLevel >= 3) {
                            sound = SoundEvents.f_12519_;
                        } else if (enchantLevel == 2) {
                            sound = SoundEvents.f_12518_;
                        } else {
                            sound = SoundEvents.f_12517_;
                        }

                        pLevel.m_6269_(null, player, sound, SoundSource.PLAYERS, 1.0F, 1.0F);
                    }

                }
            }
        }
    }
    /**
     * Used by the constructor, m_5551_ and m_6883_; afterwards getDurationOfUse returns 0.
     */
    public void resetUseTime() {
        this.useDuration = 0;
        this.defaultUseTime = 0;
    }

    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        Player player = (Player)pEntity;
        // Clears only when the stack is not selected, a use is recorded, and it is not the very
        // object returned for the main hand (compared with !=); the cast above requires pEntity to
        // be a Player.
        if (!pIsSelected && this.getDurationOfUse() > 0 && pStack != player.m_21120_(InteractionHand.MAIN_HAND)) {
            this.resetUseTime();
        }

        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);
    }

    /**
     * Begins the use on the given hand and returns the stack through
     * InteractionResultHolder.m_19096_; each call lowers useDuration by one more, such as 71998 on
     * the second call.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        player.m_6672_(hand);
        ++this.defaultUseTime;
        this.useDuration = m_8105_(itemstack) - this.defaultUseTime;
        return InteractionResultHolder.m_19096_(itemstack);
    }

    /**
     * Every hit costs 1 through m_41622_, with EquipmentSlot.MAINHAND passed to m_21166_, and
     * returns true.
     */
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        pStack.m_41622_(1, pAttacker, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        // Costs 2 unless the block's m_60800_ value is exactly 0.0F.
        if (pState.m_60800_(pLevel, pPos) != 0.0F) {
            pStack.m_41622_(2, pEntityLiving, (entity) -> {
                entity.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // The enchanting table accepts only TRIDENT-category enchantments.
        return enchantment.f_44672_ == EnchantmentCategory.TRIDENT;
    }
    public int m_6473_() {
        return 1;
    }
}
