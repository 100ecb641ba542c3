// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.sound.ModSounds.
package net.miauczel.legendary_monsters.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraftforge.registries.*;

public class ModSounds extends SoundEvents {
    public static final RegistryObject<SoundEvent> ANNIHILATION_LASER_CHARGE = reg("annihilation_laser_charge");
    public static final RegistryObject<SoundEvent> OBLITERATOR_ARM_SHOOT = reg("obliterator_arm_shoot");
    public static final RegistryObject<SoundEvent> FLAME_BURST = reg("flame_burst");

    private static RegistryObject<SoundEvent> reg(String path) {
        ResourceLocation id = new ResourceLocation("legendary_monsters", path);
        ForgeRegistries.SOUND_EVENTS.register(id, SoundEvent.m_262824_(id));
        return RegistryObject.create(id, ForgeRegistries.SOUND_EVENTS);
    }
}
