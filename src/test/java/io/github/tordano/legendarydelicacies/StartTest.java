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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.miauczel.legendary_monsters.item.custom.ShatteredGreatswordItem;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;
import standin.Launcher;
import vectorwing.farmersdelight.common.item.ConsumableItem;

class StartTest {
    @Test
    void loadRegistersEveryEntryRendererAndLangKey() throws Exception {
        Launcher.load();
        Map<Supplier<?>, Class<?>> expected = Map.ofEntries(
                Map.entry(ItemRegistry.TESSERACT_KNIFE, TesseractKnifeItem.class),
                Map.entry(ItemRegistry.MONSTROUS_KNIFE, MonstrousKnifeItem.class),
                Map.entry(ItemRegistry.DIAMOND_RESURRECTED_JAVELIN, DiamondResurrectedJavelinItem.class),
                Map.entry(ItemRegistry.GOLD_RESURRECTED_JAVELIN, GoldResurrectedJavelinItem.class),
                Map.entry(ItemRegistry.DIAMOND_SHATTERED_GREATSWORD, ShatteredGreatswordItem.class),
                Map.entry(ItemRegistry.GOLD_SHATTERED_GREATSWORD, ShatteredGreatswordItem.class),
                Map.entry(ItemRegistry.LIGHTNING_BOOTS, LightningBootsItem.class),
                Map.entry(ItemRegistry.KNIGHTS_CHALLENGE_SUMMONER_2, KnightsChallengeSummoner.class),
                Map.entry(ItemRegistry.ICE_CREAM, IceCreamItem.class),
                Map.entry(ItemRegistry.GLACIAL_DRINK, GlacialDrinkItem.class),
                Map.entry(ItemRegistry.OASIS_DRINK, OasisDrinkItem.class),
                Map.entry(ItemRegistry.DRIPSTONE_SALT, DripstoneSaltItem.class),
                Map.entry(ItemRegistry.FISSION_DIPPING, FissionDippingItem.class),
                Map.entry(ItemRegistry.LIFE_FRUIT_JAM, LifeFruitJamItem.class),
                Map.entry(ItemRegistry.LIFE_FRUIT_SEEDS, ItemNameBlockItem.class),
                Map.entry(ItemRegistry.HERB_SOUP, ConsumableItem.class),
                Map.entry(ItemRegistry.NUCLEON_STOVE, BlockItem.class),
                Map.entry(BlockRegistry.HERB_SOUP_POT, HerbSoupPotBlock.class),
                Map.entry(BlockRegistry.ICED_RICE_MEDLEY, IcedRiceMedleyBlock.class),
                Map.entry(BlockRegistry.MOSSY_COBBLESTONE_CAKE, MossyCobblestoneCakeBlock.class),
                Map.entry(BlockRegistry.NUCLEON_STOVE, NucleonStoveBlock.class),
                Map.entry(BlockRegistry.GLACIAL_ICE, GlacialIceBlock.class),
                Map.entry(BlockRegistry.LIFE_VINES, LifeVinesHeadBlock.class),
                Map.entry(BlockRegistry.LIFE_VINES_PLANT, LifeVinesBlock.class),
                Map.entry(EffectRegistry.FLAWLESS, FlawlessEffect.class),
                Map.entry(EffectRegistry.FLOURISH, FlourishEffect.class),
                Map.entry(EffectRegistry.FLYING, FlyingEffect.class),
                Map.entry(EffectRegistry.POSSESSED_SOUL, PossessedSoulEffect.class),
                Map.entry(EffectRegistry.LIFE_FRACTURE, LifeFractureEffect.class),
                Map.entry(EffectRegistry.FLAME_EATER, SpecialHealingEffect.class),
                Map.entry(EffectRegistry.OVER_GROWING, SpecialHealingEffect.class),
                Map.entry(EffectRegistry.RECONSTRUCTION, LMDMobEffect.class));
        expected.forEach((entry, type) -> assertInstanceOf(type, entry.get()));
        assertInstanceOf(ThrownGoldenResurrectedJavelin.class, EntityTypeRegistry.GOLD_RESURRECTED_JAVELIN.get().m_20615_(new net.minecraft.server.level.ServerLevel()));

        Map<?, ?> renderers = EntityRenderersEvent.RegisterRenderers.RENDERERS;
        assertNotNull(renderers.get(EntityTypeRegistry.THROWN_TESSERACT_KNIFE.get()));
        assertNotNull(renderers.get(EntityTypeRegistry.THROWN_MONSTROUS_KNIFE.get()));
        assertNotNull(renderers.get(EntityTypeRegistry.DIAMOND_RESURRECTED_JAVELIN.get()));
        assertNotNull(renderers.get(EntityTypeRegistry.GOLD_RESURRECTED_JAVELIN.get()));

        JsonObject lang = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/assets/legendary_delicacies/lang/en_us.json"))).getAsJsonObject();
        List<String> keys = new ArrayList<>();
        for (Item item : ours(ForgeRegistries.ITEMS)) {
            String path = ForgeRegistries.ITEMS.getKey(item).m_135815_();
            keys.add((item instanceof BlockItem && !(item instanceof ItemNameBlockItem) ? "block." : "item.") + LegendaryDelicacies.MODID + "." + path);
            List<Component> tooltip = new ArrayList<>();
            item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.f_256752_);
            tooltip.stream().map(c -> ((MutableComponent) c).key).filter(k -> k.contains(LegendaryDelicacies.MODID)).forEach(keys::add);
        }
        ours(ForgeRegistries.BLOCKS).forEach(b -> keys.add("block." + LegendaryDelicacies.MODID + "." + ForgeRegistries.BLOCKS.getKey(b).m_135815_()));
        ours(ForgeRegistries.MOB_EFFECTS).forEach(e -> keys.add("effect." + LegendaryDelicacies.MODID + "." + ForgeRegistries.MOB_EFFECTS.getKey(e).m_135815_()));
        ours(ForgeRegistries.ENTITY_TYPES).forEach(e -> keys.add("entity." + LegendaryDelicacies.MODID + "." + ForgeRegistries.ENTITY_TYPES.getKey(e).m_135815_()));
        assertEquals(25 + 7 + 10 + 4, keys.stream().filter(k -> !k.startsWith("tooltip")).count());
        assertTrue(keys.contains("tooltip.legendary_delicacies.knights_challenge_summoner_1"));
        for (String key : keys) {
            assertTrue(lang.has(key), key);
        }
    }

    private static <T> List<T> ours(IForgeRegistry<T> registry) {
        return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals(LegendaryDelicacies.MODID)).toList();
    }
}
