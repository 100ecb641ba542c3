/*
 * Mod entry point: on construction it attaches each deferred registry (blocks, items, effects,
 * entity types) to the mod event bus so their entries get created during registration, then
 * registers the common config spec.
 */
package io.github.tordano.legendarydelicacies;

import io.github.tordano.legendarydelicacies.config.Config;
import io.github.tordano.legendarydelicacies.init.BlockRegistry;
import io.github.tordano.legendarydelicacies.init.EffectRegistry;
import io.github.tordano.legendarydelicacies.init.EntityTypeRegistry;
import io.github.tordano.legendarydelicacies.init.ItemRegistry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(LegendaryDelicacies.MODID)
public class LegendaryDelicacies {
    public static final String MODID = "legendary_delicacies";

    public LegendaryDelicacies() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // These calls only attach each deferred register to the bus; the entry suppliers run
        // later, when the bus fires the registration events.
        BlockRegistry.BLOCKS.register(modEventBus);
        ItemRegistry.ITEMS.register(modEventBus);
        EffectRegistry.EFFECTS.register(modEventBus);
        EntityTypeRegistry.ENTITY_TYPES.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
