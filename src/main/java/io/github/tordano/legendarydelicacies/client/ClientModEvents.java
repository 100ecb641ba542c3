/*
 * Client-only subscriber on the mod bus that binds each of the four projectile entity types to its
 * renderer when entity renderers are registered.
 */
package io.github.tordano.legendarydelicacies.client;

import io.github.tordano.legendarydelicacies.LegendaryDelicacies;
import io.github.tordano.legendarydelicacies.client.renderer.DiamondJavelinRenderer;
import io.github.tordano.legendarydelicacies.client.renderer.GoldenJavelinRenderer;
import io.github.tordano.legendarydelicacies.client.renderer.ThrownMonstrousKnifeRenderer;
import io.github.tordano.legendarydelicacies.client.renderer.ThrownTesseractKnifeRenderer;
import io.github.tordano.legendarydelicacies.init.EntityTypeRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits this subscriber to the client, where the renderer classes exist.
 */
@Mod.EventBusSubscriber(modid = LegendaryDelicacies.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEvents {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each type is read with get(), so this has to run after the entity type registry is
        // filled; the renderer is passed as a constructor reference for the game to build later.
        event.registerEntityRenderer(EntityTypeRegistry.THROWN_TESSERACT_KNIFE.get(), ThrownTesseractKnifeRenderer::new);
        event.registerEntityRenderer(EntityTypeRegistry.THROWN_MONSTROUS_KNIFE.get(), ThrownMonstrousKnifeRenderer::new);
        event.registerEntityRenderer(EntityTypeRegistry.DIAMOND_RESURRECTED_JAVELIN.get(), DiamondJavelinRenderer::new);
        event.registerEntityRenderer(EntityTypeRegistry.GOLD_RESURRECTED_JAVELIN.get(), GoldenJavelinRenderer::new);
    }
}
