// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.config.ModConfig.
package net.miauczel.legendary_monsters.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final MobConfig MOB_CONFIG = new MobConfig();

    public static class MobConfig {
        public final ForgeConfigSpec.ConfigValue<Double> ResurrectedJavelinDamageMultiplier = BUILDER.define("ResurrectedJavelinDamageMultiplier", 1.0),
                ResurrectedJavelinSpeedMultiplier = BUILDER.define("ResurrectedJavelinSpeedMultiplier", 1.0),
                ResurrectedJavelinRangeMultiplier = BUILDER.define("ResurrectedJavelinRangeMultiplier", 1.0),
                TheTesseractAbilityDamageMultiplier = BUILDER.define("TheTesseractAbilityDamageMultiplier", 1.0),
                MonstrousAnchorAbilityDamageMultiplier = BUILDER.define("MonstrousAnchorAbilityDamageMultiplier", 1.0);
    }
}
