/*
 * Behaviour tests for the mod's blocks, run on a level and player that JUnit builds fresh for each
 * test method. Helpers address positions by height on column 0,0, fix the level's random value so
 * growth outcomes are predictable, and read block state, drops and shape boxes as plain values.
 * The tests drive placing, random ticks, bone meal, right-clicks and breaking, then assert the
 * resulting states.
 */
package io.github.tordano.legendarydelicacies;

import static io.github.tordano.legendarydelicacies.init.BlockRegistry.*;
import static io.github.tordano.legendarydelicacies.init.ItemRegistry.*;
import static java.util.stream.Collectors.joining;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.CaveVines.f_152949_;
import static net.minecraft.world.level.block.GrowingPlantHeadBlock.f_53924_;
import static org.junit.jupiter.api.Assertions.*;

import io.github.tordano.legendarydelicacies.blocks.NucleonStoveBlock;
import io.github.tordano.legendarydelicacies.init.*;
import java.util.stream.Stream;
import net.miauczel.legendary_monsters.damagetype.ModDamageTypes;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import vectorwing.farmersdelight.common.block.FeastBlock;

class BlocksTest {
    static InteractionHand H = InteractionHand.MAIN_HAND;
    static BlockState STONE = Blocks.f_50069_.m_49966_();
    ServerLevel l = new ServerLevel();
    Player p = new Player(l);

    /**
     * The game's registries have to be loaded once before any block, item or effect is touched.
     */
    @BeforeAll static void load() { standin.Launcher.load(); }

    BlockPos at(int y) { return new BlockPos(0, y, 0); }
    BlockState s(int y) { return l.m_8055_(at(y)); }
    void set(int y, BlockState s) { l.m_46597_(at(y), s); }
    int age(int y) { return s(y).m_61143_(f_53924_); }
    boolean fruit(int y) { return s(y).m_61143_(f_152949_); }
    /**
     * Replaces the level's random source with one that always returns r, so every roll in the
     * following actions gives the same value.
     */
    void roll(double r) { l.f_46441_ = () -> r; }
    void tick(int y) { l.randomTick(at(y), l.f_46441_); }
    void hold(Item i) { p.m_21008_(H, new ItemStack(i)); }
    BlockHitResult hit(int y, Direction d) { return new BlockHitResult(null, d, at(y), false); }
    InteractionResult use(int y) { return s(y).m_60664_(l, p, H, hit(y, DOWN)); }
    void useOn(int y, Direction d) { assertEquals(CONSUME, p.m_21205_().m_41720_().m_6225_(new UseOnContext(p, H, hit(y, d)))); }
    long drops(Item i) { return l.entities().stream().filter(e -> e instanceof ItemEntity d && d.m_32055_().m_150930_(i)).count(); }
    /**
     * Writes each box as six coordinates in sixteenths, cut to int and comma-joined, with boxes
     * separated by semicolons; e.g. a full cube gives 0,0,0,16,16,16.
     */
    String box(int y) {
        return s(y).m_60808_(l, at(y)).m_83299_().stream().map(a -> Stream.of(a.f_82288_, a.f_82289_, a.f_82290_, a.f_82291_, a.f_82292_, a.f_82293_)
                .map(d -> "" + (int) (d * 16)).collect(joining(","))).collect(joining(";"));
    }
    boolean meal(int y) {
        BlockState s = s(y); var m = (BonemealableBlock) s.m_60734_();
        boolean ok = m.m_7370_(l, at(y), s, false) && m.m_214167_(l, l.f_46441_, at(y), s);
        if (ok) m.m_214148_(l, l.f_46441_, at(y), s);
        return ok;
    }

    @Test
    void vinesPlaceTickHarvestPick() {
        set(11, STONE); hold(LIFE_FRUIT_SEEDS.get()); roll(.99); useOn(11, DOWN);
        // Seeds used on the underside of stone at y 11 place the vine head at y 10, at age 2 under
        // this roll.
        assertEquals(2, age(10));
        roll(.5); tick(10); assertTrue(s(9).m_60795_());
        // A roll of 0.05 grows the vine one block down: y 10 becomes the plant body and the new
        // head at y 9 has age 3, while the earlier 0.5 roll left y 9 as air.
        roll(.05); tick(10);
        assertSame(LIFE_VINES_PLANT.get(), s(10).m_60734_()); assertEquals(3, age(9));
        // Using a fruiting vine consumes, drops one fruit, plays a sound and clears the fruit
        // flag; a second use on the bare vine passes.
        assertEquals(CONSUME, use(9)); assertFalse(fruit(9));
        assertEquals(1, drops(LIFE_FRUIT.get())); assertTrue(l.sounds.contains(SoundEvents.f_144088_));
        assertEquals(PASS, use(9)); assertSame(LIFE_FRUIT_SEEDS.get(), s(10).m_60734_().m_7397_(l, at(10), s(10)).m_41720_());
    }

    @Test
    void vinesBonemeal() {
        set(10, LIFE_VINES.get().m_49966_()); set(7, STONE); roll(.99);
        // With stone at y 7, one bone meal grows the vine only to y 8; the next is refused because
        // the stone is in the way.
        assertTrue(meal(10)); assertEquals(2, age(8));
        assertFalse(meal(10)); l.m_7471_(at(7), false);
        // Once the stone is gone, bone meal grows the head down to y 4 at age 3 and leaves y 3
        // empty.
        assertTrue(meal(10)); assertEquals(3, age(4)); assertTrue(s(3).m_60795_());
        roll(.5); meal(4); assertFalse(fruit(4));
        roll(.2); meal(4); assertTrue(fruit(4));
    }

    @Test
    void feastsServeThenLeaveLeftovers() {
        feast(BlockRegistry.HERB_SOUP_POT.get(), HERB_SOUP.get(), "1,0,1,15,9,15");
        feast(BlockRegistry.ICED_RICE_MEDLEY.get(), ICED_RICE_MEDLEY_SERVING.get(), "2,0,2,14,6,14;1,6,1,15,7,15");
    }

    void feast(Block f, Item serving, String outline) {
        l = new ServerLevel(); p = new Player(l); set(10, f.m_49966_()); assertEquals(outline, box(10));
        l.playerBreak(at(10), p); assertEquals(1, drops(f.m_5456_())); set(10, f.m_49966_());
        p.m_21008_(H, new ItemStack(Items.f_42399_, 5));
        // Four uses holding five of the required item each succeed; the fifth use on the emptied
        // feast removes it and drops one of that item.
        for (int i = 0; i < 4; i++) assertEquals(SUCCESS, use(10));
        assertEquals("4 " + serving, p.m_150109_().f_35974_.get(1) + "");
        assertEquals(0, s(10).m_61143_(FeastBlock.SERVINGS));
        assertEquals(SUCCESS, use(10)); assertTrue(s(10).m_60795_()); assertEquals(1, drops(Items.f_42399_));
    }

    @Test
    void cakeNarrowsCutsAndEats() {
        set(10, BlockRegistry.MOSSY_COBBLESTONE_CAKE.get().m_49966_()); p.m_36324_().m_38705_(0);
        // Each of seven steps narrows the box by 2 sixteenths from one side: step b starts at x 1
        // + 2b, e.g. b = 3 gives 7.
        for (int b = 0; b < 7; b++) {
            assertEquals(1 + 2 * b + ",0,1,15,14,15", box(10));
            // Even steps cut with the monstrous knife and odd steps hold a non-knife item and eat,
            // so four cuts drop slices and three bites feed the player.
            hold(b % 2 == 0 ? MONSTROUS_KNIFE.get() : Items.f_41852_); use(10);
        }
        // Starting from 0, three bites bring the food value to 6, 2 per bite.
        assertTrue(s(10).m_60795_()); assertEquals(6, p.m_36324_().m_38702_());
        assertEquals(4, drops(MOSSY_COBBLESTONE_CAKE_SLICE.get()));
    }

    @Test
    void stoveFacesPlacerAndBurnsUnprotected() {
        set(9, STONE); p.m_146922_(90); hold(ItemRegistry.NUCLEON_STOVE.get()); useOn(9, UP);
        assertEquals(EAST, s(10).m_61143_(NucleonStoveBlock.FACING));
        for (var e : new MobEffect[]{null, EffectRegistry.ATOM_ANNIHILATION.get(), EffectRegistry.RECONSTRUCTION.get()}) {
            Player q = new Player(l); if (e != null) q.m_7292_(new MobEffectInstance(e, 100));
            q.m_6034_(.5, 11, .5); q.m_6853_(true); q.m_8119_();
            // Each player is placed on top of the stove and ticked once: with no effect health
            // falls from 20 to 15 through annihilation damage, while either effect keeps it at 20.
            assertEquals(e == null ? 15 : 20, q.m_21223_());
            if (e == null) assertTrue(q.m_21225_().m_276093_(ModDamageTypes.ANNIHILATION));
        }
        l.playerBreak(at(10), p); assertEquals(1, drops(ItemRegistry.NUCLEON_STOVE.get()));
    }
}
