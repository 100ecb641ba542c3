/*
 * Intercepts Legendary Monsters' StunTick.execute at its head, and for any Player it always
 * cancels the original, whose body still runs for every other entity. Before cancelling, it sets
 * the player's no-action time and works out whether each held item is special, meaning it is in
 * BOSS_FOODS or carries a true LMDHaunted boolean. Which held items then get a 2 tick cooldown
 * depends on whether the player has PERSEVERING_SOUL and on the BOSS_FOOD_CANCEL_COOLDOWN config.
 */
package io.github.tordano.legendarydelicacies.mixin;

import io.github.tordano.legendarydelicacies.config.Config;
import io.github.tordano.legendarydelicacies.init.EffectRegistry;
import io.github.tordano.legendarydelicacies.tags.LMDTags;

import net.miauczel.legendary_monsters.effect.custom.StunTick;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(StunTick.class)
public class StunTickMixin {
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true, remap = false)
    private static void lmd$perseveringSoulEffect(Level level, Entity pEntity, CallbackInfo ci) {
        if (pEntity instanceof Player player) {
            ItemStack mainHandItem = player.m_21205_();
            ItemStack offhandItem = player.m_21206_();
            boolean cancelStun = false;
            // Sets the no-action time (setNoActionTime) to 10 on every stun tick, before any
            // branch runs.
            player.m_21310_(10);
            // Because of the && short-circuit, m_41783_ is read only when m_41782_ is true. A
            // stack outside BOSS_FOODS with LMDHaunted false or absent is not special.
            boolean mainHandSpecial = mainHandItem.m_204117_(LMDTags.BOSS_FOODS) || (mainHandItem.m_41782_() && mainHandItem.m_41783_().m_128471_("LMDHaunted"));
            boolean offhandSpecial = offhandItem.m_204117_(LMDTags.BOSS_FOODS) || (offhandItem.m_41782_() && offhandItem.m_41783_().m_128471_("LMDHaunted"));
            // Every branch sets cancelStun, so the original stun logic is always cancelled for
            // players; the branches differ only in which held items get a 2 tick cooldown.
            if (player.m_21023_(EffectRegistry.PERSEVERING_SOUL.get())) {
                cancelStun = true;
            } else if (Config.BOSS_FOOD_CANCEL_COOLDOWN.get()) {
                // Example with the config on: a boss food in the main hand and a sword in the
                // offhand puts only the sword on cooldown, and two special items put neither on
                // cooldown.
                if (mainHandSpecial && offhandSpecial) {
                    cancelStun = true;
                } else {
                    cancelStun = true;

                    if (!offhandSpecial)
                        player.m_36335_().m_41524_(offhandItem.m_41720_(), 2);
                    if (!mainHandSpecial)
                        player.m_36335_().m_41524_(mainHandItem.m_41720_(), 2);
                }
            } else {
                // With the config off and no PERSEVERING_SOUL, both held items get the 2 tick
                // cooldown, whether or not they are special.
                cancelStun = true;
                player.m_36335_().m_41524_(mainHandItem.m_41720_(), 2);
                player.m_36335_().m_41524_(offhandItem.m_41720_(), 2);
            }

            if (cancelStun) ci.cancel();
        }
    }
}
