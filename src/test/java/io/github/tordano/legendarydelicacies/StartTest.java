/*
 * Loads the mod once and checks its registrations. Each listed registry object must have its
 * expected class, the gold javelin type must spawn its thrown entity, and four entity types must
 * have renderers. It then builds every language key the mod should need, from registry names in
 * the mod's namespace and from the tooltips its items add, and checks that en_us.json holds each
 * one.
 */
package io.github.tordano.legendarydelicacies;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.github.tordano.legendarydelicacies.blocks.*;
import io.github.tordano.legendarydelicacies.client.renderer.*;
import io.github.tordano.legendarydelicacies.effects.*;
import io.github.tordano.legendarydelicacies.entities.*;
import io.github.tordano.legendarydelicacies.init.*;
import io.github.tordano.legendarydelicacies.items.*;
import io.github.tordano.legendarydelicacies.items.dressing.*;
import io.github.tordano.legendarydelicacies.items.knives.*;
import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Supplier;
import net.miauczel.legendary_monsters.item.custom.ShatteredGreatswordItem;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;
import standin.Launcher;
import vectorwing.farmersdelight.common.item.ConsumableItem;

class StartTest {
    @Test
    void loadRegistersEveryEntryRendererAndLangKey() throws Exception {
        Launcher.load();
        // Maps each registry supplier to the class its object must be an instance of.
        // Map.ofEntries throws on duplicate keys, so listing one supplier twice fails at once.
        Map<Supplier<?>, Class<?>> expected = Map.ofEntries(

                e(ItemRegistry.TESSERACT_KNIFE, TesseractKnifeItem.class),
                e(ItemRegistry.MONSTROUS_KNIFE, MonstrousKnifeItem.class),
                e(ItemRegistry.DIAMOND_RESURRECTED_JAVELIN, DiamondResurrectedJavelinItem.class),
                e(ItemRegistry.GOLD_RESURRECTED_JAVELIN, GoldResurrectedJavelinItem.class),
                e(ItemRegistry.DIAMOND_SHATTERED_GREATSWORD, ShatteredGreatswordItem.class),
                e(ItemRegistry.GOLD_SHATTERED_GREATSWORD, ShatteredGreatswordItem.class),
                e(ItemRegistry.LIGHTNING_BOOTS, LightningBootsItem.class),
                e(ItemRegistry.KNIGHTS_CHALLENGE_SUMMONER_2, KnightsChallengeSummoner.class),
                e(ItemRegistry.ICE_CREAM, IceCreamItem.class),
                e(ItemRegistry.GLACIAL_DRINK, GlacialDrinkItem.class),
                e(ItemRegistry.OASIS_DRINK, OasisDrinkItem.class),
                e(ItemRegistry.DRIPSTONE_SALT, DripstoneSaltItem.class),
                e(ItemRegistry.FISSION_DIPPING, FissionDippingItem.class),
                e(ItemRegistry.LIFE_FRUIT_JAM, LifeFruitJamItem.class),
                e(ItemRegistry.LIFE_FRUIT_SEEDS, ItemNameBlockItem.class),
                e(ItemRegistry.HERB_SOUP, ConsumableItem.class),
                e(ItemRegistry.NUCLEON_STOVE, BlockItem.class),
                e(BlockRegistry.HERB_SOUP_POT, HerbSoupPotBlock.class),
                e(BlockRegistry.ICED_RICE_MEDLEY, IcedRiceMedleyBlock.class),
                e(BlockRegistry.MOSSY_COBBLESTONE_CAKE, MossyCobblestoneCakeBlock.class),
                e(BlockRegistry.NUCLEON_STOVE, NucleonStoveBlock.class),
                e(BlockRegistry.GLACIAL_ICE, GlacialIceBlock.class),
                e(BlockRegistry.LIFE_VINES, LifeVinesHeadBlock.class),
                e(BlockRegistry.LIFE_VINES_PLANT, LifeVinesBlock.class),
                e(EffectRegistry.FLAWLESS, FlawlessEffect.class),
                e(EffectRegistry.FLOURISH, FlourishEffect.class),
                e(EffectRegistry.FLYING, FlyingEffect.class),
                e(EffectRegistry.POSSESSED_SOUL, PossessedSoulEffect.class),
                e(EffectRegistry.LIFE_FRACTURE, LifeFractureEffect.class),
                e(EffectRegistry.FLAME_EATER, SpecialHealingEffect.class),
                e(EffectRegistry.OVER_GROWING, SpecialHealingEffect.class),
                e(EffectRegistry.RECONSTRUCTION, LMDMobEffect.class));
        expected.forEach((entry, type) -> assertInstanceOf(type, entry.get()));
        // The gold javelin entity type must create a ThrownGoldenResurrectedJavelin, which is
        // checked on a server level.
        assertInstanceOf(ThrownGoldenResurrectedJavelin.class, EntityTypeRegistry.GOLD_RESURRECTED_JAVELIN.get().m_20615_(new net.minecraft.server.level.ServerLevel()));

        Map<?, ?> renderers = EntityRenderersEvent.RegisterRenderers.RENDERERS;
        for (Supplier<?> type : List.of(EntityTypeRegistry.THROWN_TESSERACT_KNIFE, EntityTypeRegistry.THROWN_MONSTROUS_KNIFE,
                EntityTypeRegistry.DIAMOND_RESURRECTED_JAVELIN, EntityTypeRegistry.GOLD_RESURRECTED_JAVELIN)) {
            assertNotNull(renderers.get(type.get()));
        }

        // The language file is read from the test classpath. If it is missing, the stream is null
        // and the parse fails.
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/assets/legendary_delicacies/lang/en_us.json"))).getAsJsonObject();
        List<String> keys = new ArrayList<>();
        for (Item item : ours(ForgeRegistries.ITEMS)) {
            String path = ForgeRegistries.ITEMS.getKey(item).m_135815_();
            // Block items take the block. prefix because they share the block's name.
            // ItemNameBlockItem items keep item., as seeds do.
            keys.add((item instanceof BlockItem && !(item instanceof ItemNameBlockItem) ? "block." : "item.") + LegendaryDelicacies.MODID + "." + path);
            List<Component> tooltip = new ArrayList<>();
            // Tooltips are requested with a null level. Each line is cast to MutableComponent, and
            // only keys in the mod's namespace or starting with farmersdelight. are kept.
            item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.f_256752_);
            tooltip.stream().map(c -> ((MutableComponent) c).key).filter(k -> k.contains(LegendaryDelicacies.MODID) || k.startsWith("farmersdelight.")).forEach(keys::add);
        }
        keys(ForgeRegistries.BLOCKS, "block.", keys);
        keys(ForgeRegistries.MOB_EFFECTS, "effect.", keys);
        keys(ForgeRegistries.ENTITY_TYPES, "entity.", keys);
        // The list is never deduplicated, so block keys added through block items and again
        // through the block registry both count. Non-tooltip keys must total 46.
        assertEquals(25 + 7 + 10 + 4, keys.stream().filter(k -> !k.contains("tooltip")).count());
        // The tooltip of summoner 1 must be among the collected keys.
        assertTrue(keys.contains("tooltip.legendary_delicacies.knights_challenge_summoner_1"));
        for (String key : keys) {
            assertTrue(lang.has(key), key);
        }
    }

    private static Map.Entry<Supplier<?>, Class<?>> e(Supplier<?> k, Class<?> v) {
        return Map.entry(k, v);
    }

    /**
     * Adds kind plus MODID plus the registry path for each of the mod's entries.
     */
    private static <T> void keys(IForgeRegistry<T> registry, String kind, List<String> keys) {
        ours(registry).forEach(v -> keys.add(kind + LegendaryDelicacies.MODID + "." + registry.getKey(v).m_135815_()));
    }

    /**
     * Keeps only entries whose registry key namespace equals MODID, dropping those of the game and
     * other mods.
     */
    private static <T> List<T> ours(IForgeRegistry<T> registry) {
        return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals(LegendaryDelicacies.MODID)).toList();
    }
}
