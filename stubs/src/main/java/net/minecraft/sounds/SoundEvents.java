// Stand-in for Minecraft 1.20.1 net.minecraft.sounds.SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_12009_ = reg("entity.iron_golem.repair");
    public static final SoundEvent f_12514_ = reg("item.trident.hit");
    public static final SoundEvent f_12515_ = reg("item.trident.hit_ground");
    public static final SoundEvent f_12516_ = reg("item.trident.return");
    public static final SoundEvent f_12517_ = reg("item.trident.riptide_1");
    public static final SoundEvent f_12518_ = reg("item.trident.riptide_2");
    public static final SoundEvent f_12519_ = reg("item.trident.riptide_3");
    public static final SoundEvent f_12520_ = reg("item.trident.throw");
    public static final SoundEvent f_12521_ = reg("item.trident.thunder");
    public static final SoundEvent f_12558_ = reg("entity.wither.shoot");
    public static final SoundEvent f_144088_ = reg("block.cave_vines.pick_berries");

    protected SoundEvents() {}

    /**
     * Registers each sound with Forge at class load, unlike Minecraft, which registers its sounds
     * in its own built-in registry.
     */
    private static SoundEvent reg(String path) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        SoundEvent s = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, s);
        return s;
    }
}
