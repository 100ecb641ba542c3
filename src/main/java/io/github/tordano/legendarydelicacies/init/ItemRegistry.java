/*
 * Registers every item of the mod through one deferred register. Weapons, armour and summoners
 * come first, then foods built from two property helpers, then block items wrapping blocks from
 * BlockRegistry. Each registration is a supplier, so block lookups such as LIFE_VINES.get() inside
 * them run only when items are created, after blocks exist. Several foods use the imported
 * ConsumableItem, and the two greatswords reuse an imported item class directly.
 */
package io.github.tordano.legendarydelicacies.init;

import io.github.tordano.legendarydelicacies.LegendaryDelicacies;
import io.github.tordano.legendarydelicacies.items.DiamondResurrectedJavelinItem;
import io.github.tordano.legendarydelicacies.items.GlacialDrinkItem;
import io.github.tordano.legendarydelicacies.items.GoldResurrectedJavelinItem;
import io.github.tordano.legendarydelicacies.items.IceCreamItem;
import io.github.tordano.legendarydelicacies.items.KnightsChallengeSummoner;
import io.github.tordano.legendarydelicacies.items.LightningBootsItem;
import io.github.tordano.legendarydelicacies.items.OasisDrinkItem;
import io.github.tordano.legendarydelicacies.items.dressing.DripstoneSaltItem;
import io.github.tordano.legendarydelicacies.items.dressing.FissionDippingItem;
import io.github.tordano.legendarydelicacies.items.dressing.LifeFruitJamItem;
import io.github.tordano.legendarydelicacies.items.knives.MonstrousKnifeItem;
import io.github.tordano.legendarydelicacies.items.knives.TesseractKnifeItem;

import java.util.function.Supplier;

import net.miauczel.legendary_monsters.item.custom.ShatteredGreatswordItem;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.item.ConsumableItem;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, LegendaryDelicacies.MODID);

    public static final RegistryObject<Item> TESSERACT_KNIFE = ITEMS.register("tesseract_knife", TesseractKnifeItem::new);
    public static final RegistryObject<Item> MONSTROUS_KNIFE = ITEMS.register("monstrous_knife", MonstrousKnifeItem::new);
    public static final RegistryObject<Item> DIAMOND_RESURRECTED_JAVELIN = ITEMS.register("diamond_resurrected_javelin",
            () -> new DiamondResurrectedJavelinItem(Tiers.DIAMOND, 11, -2.5F, new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> GOLD_RESURRECTED_JAVELIN = ITEMS.register("golden_resurrected_javelin",
            () -> new GoldResurrectedJavelinItem(Tiers.GOLD, 10, -2.7F, new Item.Properties().m_41497_(Rarity.EPIC)));
    /**
     * The greatswords vary only in tier and the int argument; rarity and the float match.
     */
    public static final RegistryObject<Item> DIAMOND_SHATTERED_GREATSWORD = ITEMS.register("diamond_shattered_greatsword",
            () -> new ShatteredGreatswordItem(Tiers.DIAMOND, 8, -2.8F, new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> GOLD_SHATTERED_GREATSWORD = ITEMS.register("golden_shattered_greatsword",
            () -> new ShatteredGreatswordItem(Tiers.GOLD, 7, -2.8F, new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> LIGHTNING_BOOTS = ITEMS.register("lightning_boots",
            () -> new LightningBootsItem(ArmorMaterials.DIAMOND, ArmorItem.Type.BOOTS, new Item.Properties().m_41497_(Rarity.EPIC)));
    /**
     * Three summoner tiers share one helper; the tier goes into both the registry name and the
     * item, e.g. summoner(1) registers knights_challenge_summoner_1.
     */
    public static final RegistryObject<Item> KNIGHTS_CHALLENGE_SUMMONER_0 = summoner(0);
    public static final RegistryObject<Item> KNIGHTS_CHALLENGE_SUMMONER_1 = summoner(1);
    public static final RegistryObject<Item> KNIGHTS_CHALLENGE_SUMMONER_2 = summoner(2);

    /**
     * Two more property calls are chained onto the result of food(), which returns a fresh
     * Properties each call, so this chaining does not affect any other item.
     */
    public static final RegistryObject<Item> ICE_CREAM = ITEMS.register("ice_cream",
            () -> new IceCreamItem(food(6, 0.6F).m_41495_(Items.f_42399_).m_41487_(16)));
    /**
     * Both drinks share the fixed food values and extra settings that drink() builds.
     */
    public static final RegistryObject<Item> GLACIAL_DRINK = ITEMS.register("glacial_drink",
            () -> new GlacialDrinkItem(drink()));
    public static final RegistryObject<Item> OASIS_DRINK = ITEMS.register("oasis_drink",
            () -> new OasisDrinkItem(drink()));
    public static final RegistryObject<Item> DRIPSTONE_SALT = ITEMS.register("dripstone_salt", () -> new DripstoneSaltItem(new Item.Properties()));
    public static final RegistryObject<Item> FISSION_DIPPING = ITEMS.register("fission_dipping", () -> new FissionDippingItem(new Item.Properties()));
    public static final RegistryObject<Item> LIFE_FRUIT_JAM = ITEMS.register("life_fruit_jam", () -> new LifeFruitJamItem(new Item.Properties()));
    /**
     * Plain Item that only carries food values; the vine harvest in the test drops exactly one of
     * these.
     */
    public static final RegistryObject<Item> LIFE_FRUIT = ITEMS.register("life_fruit", () -> new Item(food(4, 0.3F)));
    /**
     * Places LIFE_VINES when used; the get() sits inside the supplier, so it runs only after
     * blocks are registered.
     */
    public static final RegistryObject<Item> LIFE_FRUIT_SEEDS = ITEMS.register("life_fruit_seeds",
            () -> new ItemNameBlockItem(BlockRegistry.LIFE_VINES.get(), new Item.Properties()));
    /**
     * These two servings are what the feast blocks hand out; the test expects four from a full
     * block when the player uses it while holding the required item.
     */
    public static final RegistryObject<Item> HERB_SOUP = ITEMS.register("herb_soup",
            () -> new ConsumableItem(food(10, 0.8F).m_41495_(Items.f_42399_).m_41487_(16), true));
    public static final RegistryObject<Item> ICED_RICE_MEDLEY_SERVING = ITEMS.register("iced_rice_medley_serving",
            () -> new ConsumableItem(food(10, 0.7F).m_41495_(Items.f_42399_).m_41487_(16), true));
    /**
     * Each slice restores 3 nutrition with 0.2 saturation; the cake block drops one per knife cut.
     */
    public static final RegistryObject<Item> MOSSY_COBBLESTONE_CAKE_SLICE = ITEMS.register("mossy_cobblestone_cake_slice",
            () -> new Item(food(3, 0.2F)));

    /**
     * Block items for the feasts, cake and stove; the vine blocks get none here and are placed
     * through LIFE_FRUIT_SEEDS instead.
     */
    public static final RegistryObject<Item> HERB_SOUP_POT = blockItem("herb_soup_pot", BlockRegistry.HERB_SOUP_POT);
    public static final RegistryObject<Item> ICED_RICE_MEDLEY = blockItem("iced_rice_medley", BlockRegistry.ICED_RICE_MEDLEY);
    public static final RegistryObject<Item> MOSSY_COBBLESTONE_CAKE = blockItem("mossy_cobblestone_cake", BlockRegistry.MOSSY_COBBLESTONE_CAKE);
    public static final RegistryObject<Item> NUCLEON_STOVE = blockItem("nucleon_stove", BlockRegistry.NUCLEON_STOVE);

    /**
     * Builds a new Properties with only nutrition and saturation set, e.g. food(6, 0.6F); callers
     * chain further settings onto the returned object.
     */
    private static Item.Properties food(int nutrition, float saturation) {
        return new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_());
    }

    /**
     * Returns a new Properties on each call, so the two drinks never share one object; nutrition
     * and saturation are fixed at 2 and 0.2.
     */
    private static Item.Properties drink() {
        return new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.2F).m_38765_().m_38767_())
                .m_41495_(Items.f_42590_).m_41487_(16);
    }

    /**
     * The lambda captures tier, so each supplier builds its summoner with its own tier.
     */
    private static RegistryObject<Item> summoner(int tier) {
        return ITEMS.register("knights_challenge_summoner_" + tier, () -> new KnightsChallengeSummoner(new Item.Properties().m_41497_(Rarity.RARE), tier));
    }

    /**
     * Takes a Supplier so the block, usually a RegistryObject, is looked up only when the item
     * supplier runs, after block registration.
     */
    private static RegistryObject<Item> blockItem(String name, Supplier<Block> block) {
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
