/*
 * Injects at the head of MonstrousAnchorItem.hurtEnemy and adds an area ability on top of the
 * normal hit without cancelling it. The hook runs only when the attacker's m_21023_ is true for
 * POSSESSED_SOUL and the attacker is a Player who passes two further checks. In that case it plays
 * a sound at the target and damages every other living entity near the target. It then shakes the
 * camera, lifts and stuns entities around the player, and, on a ServerLevel, spawns smoke at the
 * target.
 */
package io.github.tordano.legendarydelicacies.mixin;

import io.github.tordano.legendarydelicacies.init.EffectRegistry;

import java.util.List;

import net.miauczel.legendary_monsters.Particle.ModParticles;
import net.miauczel.legendary_monsters.config.ModConfig;
import net.miauczel.legendary_monsters.effect.ModEffects;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Effect.CameraShakeEntity;
import net.miauczel.legendary_monsters.item.custom.MonstrousAnchorItem;
import net.miauczel.legendary_monsters.sound.ModSounds;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MonstrousAnchorItem.class)
public class MonstrousAnchorItemMixin {
    @Inject(method = "hurtEnemy", at = @At("HEAD"))
    private void lmd$hurtEnemyModify(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker, CallbackInfoReturnable<Boolean> cir) {
        if(pAttacker.m_21023_(EffectRegistry.POSSESSED_SOUL.get())) {
            final double dashRadius = 3.0D;
            Level level = pAttacker.m_9236_();
            AABB areaOfEffect = pTarget.m_20191_().m_82400_(dashRadius);
            if (pAttacker instanceof Player player) {
                // If either guard fails (m_36403_(0.5F) below 1.0, or f_19789_ equal to zero), the
                // hook does nothing and only the base hit happens.
                if (player.m_36403_(0.5F) >= 1.0F) {
                    if (player.f_19789_ != 0.0F) {
                        level.m_5594_(null, pTarget.m_20097_(), ModSounds.f_12009_, SoundSource.PLAYERS, 1.0F, 1.0F);

                        for (LivingEntity target : pTarget.m_9236_().m_45976_(LivingEntity.class, areaOfEffect)) {
                            // Only the attacker is skipped. The primary target lies inside its own
                            // widened box, so it also takes this area damage on top of the normal
                            // hit.
                            if (target != pAttacker && target != null) {
                                // A new DamageSource is built for each entity from the
                                // DamageTypes.f_268464_ registry entry, with the attacker as its
                                // cause.
                                DamageSource damageSource = new DamageSource(pAttacker.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), pAttacker);
                                // Damage is 12 times the configured multiplier; for example, a
                                // multiplier of 1.5 gives 18 to each entity hit.
                                target.m_6469_(damageSource, (float)(12 * ModConfig.MOB_CONFIG.MonstrousAnchorAbilityDamageMultiplier.get()));
                            }
                        }

                        CameraShakeEntity.cameraShake(player.m_9236_(), player.m_20182_(), 10.0F, 0.1F, 0, 5);
                        // This second sweep is centred on the player's box rather than the
                        // target's, with the same 3.0 radius, so the two sweeps can reach
                        // different entities.
                        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(dashRadius));

                        for (LivingEntity entity : entities) {
                            // Excluded from the lift and stun: the player, other players whose
                            // f_35934_ flag is set, and TamableAnimals with m_21824_ true whose
                            // m_269323_ is this player. Everyone else gets a 0.6 vertical push and
                            // 60 ticks of STUN at amplifier 0.
                            if (entity != player && (!(entity instanceof Player other) || !other.m_150110_().f_35934_) && (!(entity instanceof TamableAnimal tamable) || !tamable.m_21824_() || tamable.m_269323_() != player)) {
                                entity.m_5997_(0.0, 0.6F, 0.0);
                                entity.m_7292_(new MobEffectInstance(ModEffects.STUN.get(), 60, 0));
                            }
                        }

                        if (level instanceof ServerLevel serverLevel) {
                            pTarget.m_20097_().m_252807_();
                            // Spawns 50 particles at the target's coordinates with zero spread on
                            // each axis and 0.3 as the final argument.
                            serverLevel.m_8767_(ModParticles.LM_COSY_SMOKE.get(), pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 50, 0.0, 0.0, 0.0, 0.3);
                        }
                    }
                }
            }
        }
    }
}
