// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.effect.ModEffects.
package net.miauczel.legendary_monsters.effect;

import net.miauczel.legendary_monsters.effect.custom.StunTick;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.*;

public class ModEffects {
    public static final RegistryObject<MobEffect> SOUL_FRACTURE = reg("soul_fracture", new MobEffect(MobEffectCategory.HARMFUL, 0x3A1F5C) {});
    public static final RegistryObject<MobEffect> STUN = reg("stun", new MobEffect(MobEffectCategory.HARMFUL, 0xC8C8C8) {
        public boolean m_6584_(int duration, int amplifier) { return true; }
        public void m_6742_(LivingEntity entity, int amplifier) { StunTick.execute(entity.m_9236_(), entity); }
    });

    private static RegistryObject<MobEffect> reg(String path, MobEffect effect) {
        ResourceLocation id = new ResourceLocation("legendary_monsters", path);
        ForgeRegistries.MOB_EFFECTS.register(id, effect);
        return RegistryObject.create(id, ForgeRegistries.MOB_EFFECTS);
    }
}
