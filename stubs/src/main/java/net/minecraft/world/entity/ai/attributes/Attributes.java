// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.attributes.Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
    public static final Attribute f_22276_ = reg("max_health", 20, 1, 1024), f_22279_ = reg("movement_speed", 0.7, 0, 1024), f_22281_ = reg("attack_damage", 2, 0, 2048),
            f_22283_ = reg("attack_speed", 4, 0, 1024), f_22284_ = reg("armor", 0, 0, 30), f_22285_ = reg("armor_toughness", 0, 0, 20);

    /**
     * Registers with Forge at class load; Minecraft uses its built-in registry.
     */
    private static Attribute reg(String name, double def, double min, double max) {
        Attribute a = new RangedAttribute(name, def, min, max);
        ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("minecraft", "generic." + name), a);
        return a;
    }
}
