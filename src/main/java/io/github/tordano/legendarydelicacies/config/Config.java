/*
 * Declares the common config and mirrors its three id lists into resolved registry sets. The spec
 * is built from one shared builder in field order, and when a config event for this mod reaches
 * the mod bus, each string list is turned into a set of registered effects or items. Other code
 * reads those sets through the public static fields.
 */
package io.github.tordano.legendarydelicacies.config;

import io.github.tordano.legendarydelicacies.LegendaryDelicacies;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = LegendaryDelicacies.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue BOSS_FOOD_CANCEL_COOLDOWN = BUILDER
            .comment("Whether boss foods and haunted items escape the stun cooldown")
            .define("bossFoodCancelCooldown", true);

    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> FLAWLESS_BLACKLIST = BUILDER
            .comment("Effect ids that the flawless effect does not remove")
            .defineList("flawlessBlacklist", List.of(), Config::validId);

    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> FISSION_BLACKLIST = BUILDER
            .comment("Item ids that fission dipping refuses")
            .defineList("fissionBlacklist", List.of(), Config::validId);

    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> BREED_BLACKLIST = BUILDER
            .comment("Item ids that life fruit jam refuses")
            .defineList("breedBlacklist", List.of(), Config::validId);

    /**
     * Has to follow every define call, because build() only captures entries already added to
     * BUILDER when the static initialiser reaches this line.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Empty until the first config event, then replaced as a whole on each load.
     */
    public static Set<MobEffect> flawlessBlacklistEffects = Set.of();
    public static Set<Item> fissionBlacklistItems = Set.of();
    public static Set<Item> breedBlacklistItems = Set.of();

    /**
     * Only checks the element type; any string passes.
     */
    private static boolean validId(Object obj) {
        return obj instanceof String;
    }

    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event) {
        // Runs on each config event received, so the three sets are rebuilt whenever the config is
        // loaded again.
        flawlessBlacklistEffects = resolve(FLAWLESS_BLACKLIST.get(), ForgeRegistries.MOB_EFFECTS);
        fissionBlacklistItems = resolve(FISSION_BLACKLIST.get(), ForgeRegistries.ITEMS);
        breedBlacklistItems = resolve(BREED_BLACKLIST.get(), ForgeRegistries.ITEMS);
    }

    private static <T> Set<T> resolve(List<? extends String> ids, IForgeRegistry<T> registry) {
        // Entries the registry lookup returns as null are dropped, and duplicate ids collapse into
        // one set element.
        return ids.stream().map(id -> registry.getValue(new ResourceLocation(id))).filter(v -> v != null).collect(Collectors.toSet());
    }
}
