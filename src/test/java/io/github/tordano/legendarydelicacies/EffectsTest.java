/*
 * Checks each mod effect on a fresh Player in a fresh level, after Launcher.load() has registered
 * everything once for the class. The helpers build a player that holds one effect, add further
 * 100-tick effects, tick the player a set number of times, and reload the flawless blacklist
 * through the config event. Each test then reads effect presence, attributes, health, placed
 * blocks or level events. Any test that changes the blacklist restores it in a finally block, so
 * later tests start with an empty list.
 */
package io.github.tordano.legendarydelicacies;

import static io.github.tordano.legendarydelicacies.init.EffectRegistry.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.tordano.legendarydelicacies.config.Config;
import io.github.tordano.legendarydelicacies.init.*;
import java.util.List;
import net.miauczel.legendary_monsters.effect.ModEffects;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;
import standin.Launcher;

class EffectsTest {
    @BeforeAll static void load() { Launcher.load(); }

    static Player p(Level l, MobEffect e, int d, int a) { Player p = new Player(l); p.m_7292_(new MobEffectInstance(e, d, a)); return p; }
    static Player p(MobEffect e, int d, int a) { return p(new ServerLevel(), e, d, a); }
    static void add(Player p, MobEffect e) { p.m_7292_(new MobEffectInstance(e, 100)); }
    static void tick(Player p, int n) { while (n-- > 0) p.m_8119_(); }
    /**
     * Writes the ids into the config spec, then posts a Reloading event for the first registered
     * config so the mod reads the new list. Calling it with no ids restores the empty blacklist.
     */
    static void blacklist(String... ids) {
        Config.SPEC.set("flawlessBlacklist", List.of(ids));
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Reloading(ModLoadingContext.get().configs.get(0)));
    }

    @Test void flawlessRemovesHarmfulUnlessBlacklisted() {
        Player p = p(FLAWLESS.get(), 100, 0);
        // After one tick, f_19614_ and f_19597_ are gone but f_19596_ stays, so Flawless strips
        // some effects and leaves others.
        add(p, f_19614_); add(p, f_19597_); add(p, f_19596_);
        tick(p, 1);
        assertFalse(p.m_21023_(f_19614_) || p.m_21023_(f_19597_));
        assertTrue(p.m_21023_(f_19596_));
        // At amplifier 0, Flawless leaves this attribute at .12.
        assertEquals(.12, p.m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);
        try {
            // Once minecraft:poison is blacklisted, a re-added f_19614_ survives the tick while
            // f_19597_ is still removed, so f_19614_ is the poison entry.
            blacklist("minecraft:poison");
            add(p, f_19614_); add(p, f_19597_); tick(p, 1);
            assertTrue(p.m_21023_(f_19614_));
            assertFalse(p.m_21023_(f_19597_));
        } finally { blacklist(); }
    }

    /**
     * Places life vines at two fixed spots, then ticks a Flourish player that stands at (.5, 1,
     * .5) with 51 ticks of duration. The level is returned so the caller can inspect it.
     */
    static ServerLevel grow(int amp, int ticks) {
        ServerLevel l = new ServerLevel();
        Player p = p(l, FLOURISH.get(), 51, amp);
        p.m_6034_(.5, 1, .5);
        for (BlockPos b : List.of(new BlockPos(2, 2, 2), new BlockPos(3, 3, 0))) l.m_46597_(b, BlockRegistry.LIFE_VINES.get().m_49966_());
        tick(p, ticks);
        return l;
    }
    /**
     * Reports whether something now fills the block one below the given vine position, which is
     * where a bonemealed vine extends.
     */
    static boolean grew(Level l, int x, int y, int z) { return !l.m_8055_(new BlockPos(x, y - 1, z)).m_60795_(); }

    @Test void flourishBonemealsPlantsInRoundedSphereEvery50Ticks() {
        // One tick gives no level event and no growth. Two ticks emit event 1505 once and grow the
        // vine at (2,2,2). The vine at (3,3,0) lies farther from the player and only grows at
        // amplifier 1.
        ServerLevel l = grow(0, 1);
        assertTrue(l.levelEvents.isEmpty());
        assertFalse(grew(l, 2, 2, 2));
        l = grow(0, 2);
        assertEquals(List.of(1505), l.levelEvents);
        assertTrue(grew(l, 2, 2, 2));
        assertFalse(grew(l, 3, 3, 0));
        assertTrue(grew(grow(1, 2), 3, 3, 0));
    }

    @Test void flyingLetsPlayerFly() {
        Player p = p(FLYING.get(), 100, 0);
        tick(p, 1);
        assertTrue(p.m_150110_().f_35936_);
    }

    @Test void possessedSoulCuresFractureHalvesHealthAndMarksTaggedGearOnServer() {
        // Amplifier 2 with 3 ticks of duration. Soul fracture is cured on the first tick, gear is
        // marked on the second, and max health reads 10 while the effect runs and 20 once it has
        // ended.
        Player p = p(POSSESSED_SOUL.get(), 3, 2);
        add(p, ModEffects.SOUL_FRACTURE.get());
        ItemStack knife = new ItemStack(ItemRegistry.TESSERACT_KNIFE.get()), ingot = new ItemStack(Items.f_42416_);
        p.m_8061_(EquipmentSlot.MAINHAND, knife);
        p.m_8061_(EquipmentSlot.OFFHAND, ingot);
        assertEquals(10, p.m_21233_());
        tick(p, 1);
        assertFalse(p.m_21023_(ModEffects.SOUL_FRACTURE.get()));
        assertFalse(knife.m_41783_().m_128471_("LMDPossessed"));
        tick(p, 1);
        assertTrue(knife.m_41783_().m_128471_("LMDPossessed"));
        // Only the tagged knife gets LMDPossessed; the iron ingot still has no tag at all.
        assertNull(ingot.m_41783_());
        tick(p, 1);
        assertEquals(20, p.m_21233_());
        // On a ClientLevel, nothing is marked even after two ticks.
        p = p(new ClientLevel(), POSSESSED_SOUL.get(), 9, 0);
        p.m_8061_(EquipmentSlot.MAINHAND, knife = new ItemStack(ItemRegistry.TESSERACT_KNIFE.get()));
        tick(p, 2);
        assertNull(knife.m_41783_());
    }

    @Test void lifeFractureLowersMaxHealthUntilItEnds() {
        Player p = new Player(new ServerLevel());
        // Max health is set to 40 first, so the halving to 20 and the restore to 40 are both
        // visible.
        p.m_21051_(Attributes.f_22276_).m_22100_(40);
        add(p, LIFE_FRACTURE.get());
        assertEquals(20, p.m_21233_());
        p.m_21195_(LIFE_FRACTURE.get());
        assertEquals(40, p.m_21233_());
    }

    /**
     * Starts the player at 10 health and gives one condition: fire for 5 when fire is true,
     * otherwise f_19614_. Returns health after a single tick.
     */
    static float heal(MobEffect e, int d, int a, boolean fire) {
        Player p = p(e, d, a);
        p.m_21153_(10);
        if (fire) p.m_20254_(5); else add(p, f_19614_);
        tick(p, 1);
        return p.m_21223_();
    }

    @Test void flameEaterAndOverGrowingHealInOwnConditionAtInterval() {
        MobEffect f = FLAME_EATER.get(), o = OVER_GROWING.get();
        // Flame Eater heals 2 while burning and Over Growing heals 2 while poisoned; each does
        // nothing in the other's condition. At amplifier 0, duration 25 heals but 24 does not.
        // Durations 12 at amplifier 1 and 7 at amplifier 5 also heal, so which remaining durations
        // trigger a heal depends on the amplifier.
        assertEquals(12, heal(f, 25, 0, true));
        assertEquals(10, heal(f, 25, 0, false));
        assertEquals(12, heal(o, 25, 0, false));
        assertEquals(10, heal(o, 25, 0, true));
        assertEquals(10, heal(f, 24, 0, true));
        assertEquals(12, heal(f, 12, 1, true));
        assertEquals(12, heal(f, 7, 5, true));
    }

    @Test void markersTickEveryTickAndDoNothing() {
        for (var r : List.of(PERSEVERING_SOUL, ATOM_ANNIHILATION, RECONSTRUCTION)) {
            // These effects ask to tick at every duration from 1 to 59, yet after a tick the
            // player keeps only that effect and full health of 20.
            for (int d = 1; d < 60; d++) assertTrue(r.get().m_6584_(d, 0));
            Player p = p(r.get(), 2, 0);
            tick(p, 1);
            assertEquals(List.of(r.get()), p.m_21220_().stream().map(MobEffectInstance::m_19544_).toList());
            assertEquals(20, p.m_21223_());
        }
    }
}
