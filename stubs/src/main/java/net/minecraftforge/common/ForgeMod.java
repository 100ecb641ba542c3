// Stand-in for Forge 1.20.1 net.minecraftforge.common.ForgeMod.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.*;

public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_REACH;

    static {
        ResourceLocation id = new ResourceLocation("forge", "entity_reach");
        ForgeRegistries.ATTRIBUTES.register(id, new RangedAttribute("forge.entity_reach", 3.0D, 0.0D, 1024.0D));
        ENTITY_REACH = RegistryObject.create(id, ForgeRegistries.ATTRIBUTES);
    }
}
