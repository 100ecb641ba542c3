/*
 * Registers the mod's ten mob effects through a deferred register; each entry pairs a category
 * with an int passed to its effect constructor. Several ids share one class: flame_eater and
 * over_growing both use SpecialHealingEffect, and three ids use LMDMobEffect, so code that must
 * tell them apart has to compare registered instances, not classes.
 */
package io.github.tordano.legendarydelicacies.init;

import io.github.tordano.legendarydelicacies.LegendaryDelicacies;
import io.github.tordano.legendarydelicacies.effects.FlawlessEffect;
import io.github.tordano.legendarydelicacies.effects.FlourishEffect;
import io.github.tordano.legendarydelicacies.effects.FlyingEffect;
import io.github.tordano.legendarydelicacies.effects.LMDMobEffect;
import io.github.tordano.legendarydelicacies.effects.LifeFractureEffect;
import io.github.tordano.legendarydelicacies.effects.PossessedSoulEffect;
import io.github.tordano.legendarydelicacies.effects.SpecialHealingEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectRegistry {
    /**
     * Calling get() on any entry below is only valid once effect registration has run.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, LegendaryDelicacies.MODID);

    public static final RegistryObject<MobEffect> FLAWLESS = EFFECTS.register("flawless", () -> new FlawlessEffect(MobEffectCategory.BENEFICIAL, 0xF5E6A8));
    public static final RegistryObject<MobEffect> FLOURISH = EFFECTS.register("flourish", () -> new FlourishEffect(MobEffectCategory.BENEFICIAL, 0x5FBF3F));
    public static final RegistryObject<MobEffect> FLYING = EFFECTS.register("flying", () -> new FlyingEffect(MobEffectCategory.BENEFICIAL, 0xC8E6FF));
    /**
     * possessed_soul is the only NEUTRAL entry and life_fracture the only HARMFUL one; all the
     * others are BENEFICIAL.
     */
    public static final RegistryObject<MobEffect> POSSESSED_SOUL = EFFECTS.register("possessed_soul", () -> new PossessedSoulEffect(MobEffectCategory.NEUTRAL, 0x3A2A5C));
    public static final RegistryObject<MobEffect> LIFE_FRACTURE = EFFECTS.register("life_fracture", () -> new LifeFractureEffect(MobEffectCategory.HARMFUL, 0x8B1A1A));
    public static final RegistryObject<MobEffect> FLAME_EATER = EFFECTS.register("flame_eater", () -> new SpecialHealingEffect(MobEffectCategory.BENEFICIAL, 0xFF7F27));
    public static final RegistryObject<MobEffect> OVER_GROWING = EFFECTS.register("over_growing", () -> new SpecialHealingEffect(MobEffectCategory.BENEFICIAL, 0x4C9A2A));
    /**
     * Plain LMDMobEffect instances; the stove test shows atom_annihilation and reconstruction each
     * keeping a player standing on the stove at health 20 instead of 15.
     */
    public static final RegistryObject<MobEffect> PERSEVERING_SOUL = EFFECTS.register("persevering_soul", () -> new LMDMobEffect(MobEffectCategory.BENEFICIAL, 0x6FD3E0));
    public static final RegistryObject<MobEffect> ATOM_ANNIHILATION = EFFECTS.register("atom_annihilation", () -> new LMDMobEffect(MobEffectCategory.BENEFICIAL, 0x39FF14));
    public static final RegistryObject<MobEffect> RECONSTRUCTION = EFFECTS.register("reconstruction", () -> new LMDMobEffect(MobEffectCategory.BENEFICIAL, 0xB0E0A0));
}
