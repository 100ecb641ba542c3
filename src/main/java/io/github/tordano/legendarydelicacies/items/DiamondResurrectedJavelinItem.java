/*
 * Implements a javelin item that serves both as a melee weapon and as a held-then-released
 * throwable. m_7167_ supplies main-hand damage, speed and reach modifiers scaled by config
 * multipliers, while the other overrides set durability costs, use animation, tooltip, renderer
 * and enchantability. A use starts in m_7203_, which advances the counters stored on the item, and
 * ends in m_5551_, which clears them. After at least 10 ticks of holding, m_5551_ either spawns a
 * ThrownDiamondResurrectedJavelin or, with a positive enchantLevel and player.m_20070_() true,
 * launches the player. m_6883_ also clears the counters once the stack is no longer the main-hand
 * stack mid-use.
 */
package io.github.tordano.legendarydelicacies.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.github.tordano.legendarydelicacies.entities.ThrownDiamondResurrectedJavelin;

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

public class DiamondResurrectedJavelinItem  extends Item implements Vanishable {
    /**
     * Fixed identity for the reach modifier built in m_7167_, so repeated calls produce modifiers
     * carrying the same UUID.
     */
    public static final UUID ATTACK_RANGE_MODIFIER_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    /**
     * Set by m_7203_ to m_8105_ minus defaultUseTime, read through getDurationOfUse, and zeroed by
     * resetUseTime; it is stored on the item, not on an ItemStack.
     */
    public int useDuration = 0;
    /**
     * Counts m_7203_ calls since the last resetUseTime; the first call after a reset makes
     * useDuration 72000 - 1 = 71999.
     */
    int defaultUseTime = 0;
    public DiamondResurrectedJavelinItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        // The properties pass through m_41499_(1250) before reaching the Item constructor, and the
        // counters start at zero.
        super(pProperties.m_41499_(1250));
        this.resetUseTime();
    }

    /**
     * Only the main-hand slot gets this item's own modifiers; every other slot returns whatever
     * the parent gives.
     */
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (pEquipmentSlot != EquipmentSlot.MAINHAND) {
            return super.m_7167_(pEquipmentSlot);
        } else {
            // Each base value is scaled by its config multiplier: with all multipliers at 1.0 the
            // results are damage 11.0, speed -2.5 and reach 1.5, and at 2.0 they become 22.0, -5.0
            // and 3.0.
            double damage = 11.0 * ModConfig.MOB_CONFIG.ResurrectedJavelinDamageMultiplier.get();
            double speed = -2.5 * ModConfig.MOB_CONFIG.ResurrectedJavelinSpeedMultiplier.get();
            double range =  1.5 * ModConfig.MOB_CONFIG.ResurrectedJavelinRangeMultiplier.get();
            // All three modifiers use ADDITION, so their values are added to the holder's base
            // attribute values.
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", damage, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", speed, AttributeModifier.Operation.ADDITION));
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ATTACK_RANGE_MODIFIER_UUID, "Tool modifier2",  range,AttributeModifier.Operation.ADDITION));
            return builder.build();

        }
    }

    /**
     * Gives the client one extension whose custom renderer is the shared
     * ModBlockEntityWithoutLevelRenderer.INSTANCE.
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
        // Appends one translated line after the parent's tooltip lines, styled gray and then
        // italic.
        list.add((Component.m_237115_("item.legendary_monsters.shattered_greatsword1")
                .m_130940_(ChatFormatting.GRAY))
                .m_130940_(ChatFormatting.ITALIC));

    }


    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        // Returns the negation of pPlayer.m_7500_(), so the result is false exactly when that call
        // returns true.
        return !pPlayer.m_7500_();
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.SPEAR;
    }

    /**
     * Both m_7203_ and m_5551_ subtract from this 72000; m_5551_ gets the number of ticks held as
     * 72000 minus pTimeLeft.
     */
    public int m_8105_(ItemStack pStack) {
        return 72000;
    }
    /**
     * m_6883_ treats a positive value here as a use in progress.
     */
    public int getDurationOfUse() {

        return useDuration;
    }

    /**
     * Acts only for Player users; the counters are reset before the tick check, so even a short
     * release clears them.
     */
    @SuppressWarnings("ConstantConditions")
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, int pTimeLeft) {
        if (pEntityLiving instanceof Player player) {
            // Example: releasing at pTimeLeft 71985 gives useTime 15, which passes the 10-tick
            // threshold; pTimeLeft 71995 gives 5, and nothing follows but the reset.
            int useTime = (this.m_8105_(pStack) - pTimeLeft);
            this.resetUseTime();
            if (useTime >= 10) {

                int enchantLevel = EnchantmentHelper.m_44932_(pStack);
                // Proceeds when enchantLevel is zero or below, or when player.m_20070_() is true;
                // a positive enchantLevel with that call false does nothing further.
                if (enchantLevel <= 0 || player.m_20070_()) {
                    // Durability loss and entity spawning happen only when pLevel.f_46443_ is
                    // false, while the stat and the launch below run on both sides.
                    if (!pLevel.f_46443_) {
                        // Costs one point through m_41622_; its callback passes the user's
                        // m_7655_() hand to m_21190_.
                        pStack.m_41622_(1, player, (entity) -> {
                            entity.m_21190_(pEntityLiving.m_7655_());
                        });
                        // Only an enchantLevel of 0 throws an entity, so inside this branch the
                        // speed argument 2.5F + enchantLevel * 0.5F is 2.5F.
                        if (enchantLevel == 0) {
                            ThrownDiamondResurrectedJavelin javelin = new ThrownDiamondResurrectedJavelin(pLevel, player, pStack);
                            javelin.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F + enchantLevel * 0.5F , 1.0F);
                            // When the abilities flag f_35937_ is set, pickup is limited to
                            // CREATIVE_ONLY, and the same flag skips the m_36057_ call below.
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

                    // Recorded whenever the enchantment check passed, whether a javelin was thrown
                    // or the player was launched.
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                    // Riptide: launch the player along the look direction
                    if (enchantLevel > 0) {
                        float yaw = player.m_146908_();
                        float pitch = player.m_146909_();
                        // Yaw and pitch are converted from degrees to radians and combined into a
                        // look direction; sin²(yaw)cos²(pitch) + sin²(pitch) +
                        // cos²(yaw)cos²(pitch) = 1, so length comes out near 1.
                        float x = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
                        float y = -Mth.m_14031_(pitch * 0.017453292F);
                        float z = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
                        float length = Mth.m_14116_(x * x + y * y + z * z);
                        // Speed grows with enchantLevel: level 1 gives 3 * (2 / 4) = 1.5, level 2
                        // gives 2.25 and level 3 gives 3.0.
                        float scale = 3.0F * ((1.0F + enchantLevel) / 4.0F);
                        // Dividing by length keeps the direction and sets the vector's magnitude
                        // to scale, even if rounding moves length slightly away from 1.
                        x *= scale / length;
                        y *= scale / length;
                        z *= scale / length;
                        player.m_5997_(x, y, z);
                        player.m_204079_(20);
                        // When player.m_20096_() is true, the player is also moved up by 1.1999999
                        // through m_6478_ with MoverType.SELF.
                        if (player.m_20096_()) {
                            float jumpPower = 1.1999999F;
                            player.m_6478_(MoverType.SELF, new Vec3(0.0, jumpPower, 0.0));
                        }

                        SoundEvent sound;
                        // Levels 3 and above share one sound, level 2 has its own, and level 1
                        // takes the last branch.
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
     * Called from the constructor, m_5551_ and m_6883_; zeroing both fields brings
     * getDurationOfUse back to 0.
     */
    public void resetUseTime() {
        this.useDuration = 0;
        this.defaultUseTime = 0;
    }

    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        Player player = (Player)pEntity;
        // A javelin that is not the main-hand stack clears the shared counters mid-use; the cast
        // assumes the holder is always a Player.
        if (!pIsSelected && this.getDurationOfUse() > 0 && pStack != player.m_21120_(InteractionHand.MAIN_HAND)) {
            this.resetUseTime();
        }

        // The parent's m_6883_ runs whether or not the counters were cleared.
        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);
    }

    /**
     * Starts the use on the given hand and returns the held stack through
     * InteractionResultHolder.m_19096_; two calls without a reset leave useDuration at 72000 - 2 =
     * 71998.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        player.m_6672_(hand);
        ++this.defaultUseTime;
        this.useDuration = m_8105_(itemstack) - this.defaultUseTime;
        return InteractionResultHolder.m_19096_(itemstack);
    }

    /**
     * Each hit calls m_41622_ with 1 and returns true, passing EquipmentSlot.MAINHAND to m_21166_
     * in the callback.
     */
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        pStack.m_41622_(1, pAttacker, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        // A block whose m_60800_ value is exactly 0.0F costs nothing; any other block costs 2
        // through m_41622_.
        if (pState.m_60800_(pLevel, pPos) != 0.0F) {
            pStack.m_41622_(2, pEntityLiving, (entity) -> {
                entity.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }
    /**
     * Only enchantments whose category is TRIDENT are accepted at the enchanting table.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.f_44672_ == EnchantmentCategory.TRIDENT;
    }
    /**
     * m_6473_ returns the fixed value 1.
     */
    public int m_6473_() {
        return 1;
    }
}
