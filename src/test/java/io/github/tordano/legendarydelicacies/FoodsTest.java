/*
 * Runs the mod's foods, drinks and dressings through one ServerLevel and one Player, both created
 * fresh for each test instance. use() puts a stack in slot 0, starts using it and ticks the player
 * until use ends, so eating finishes whatever its duration. The dressing tests call resultItem
 * directly and switch blacklists through a config reload, restoring them in finally blocks.
 */
package io.github.tordano.legendarydelicacies;

import static io.github.tordano.legendarydelicacies.init.BlockRegistry.*;
import static io.github.tordano.legendarydelicacies.init.ItemRegistry.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.tordano.legendarydelicacies.config.Config;
import io.github.tordano.legendarydelicacies.items.dressing.DressingItems;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;
import standin.Launcher;

class FoodsTest {
  ServerLevel l = new ServerLevel();
  Player p = new Player(l);

  @BeforeAll static void load() { Launcher.load(); }

  /**
   * Returns what is left in the main hand afterwards, which is slot 0's stack.
   */
  ItemStack use(Item i, int n) {
    p.m_150109_().f_35974_.set(0, new ItemStack(i, n));
    i.m_7203_(l, p, InteractionHand.MAIN_HAND);
    while (p.m_6117_()) p.m_8119_();
    return p.m_21205_();
  }

  @Test void iceCreamFreezesAndFeeds() {
    p.m_36324_().m_38705_(10);
    p.m_146917_(5);
    // From a stack of 2, one is eaten. The value read by m_146888_ rises from 5 to 205 and the
    // food level from 10 to 16.
    assertEquals(List.of(1, 205, 16), List.of(use(ICE_CREAM.get(), 2).m_41613_(), p.m_146888_(), p.m_36324_().m_38702_()));
  }

  @Test void glacialDrinkEncasesHead() {
    // c is the centre of the checked 5x5x5 cube and s is the spot one up and one east of it. s is
    // filled with f_50069_ beforehand.
    BlockPos c = new BlockPos(0, 1, 0), s = c.m_7918_(1, 1, 0);
    l.m_46597_(s, f_50069_.m_49966_());
    use(GLACIAL_DRINK.get(), 1);
    // Every position at Chebyshev distance 1 from c must become glacial ice, except s, which keeps
    // its existing block. The centre and the outer layer at distance 2 must hold f_50016_.
    for (int x = -2; x < 3; x++) for (int y = -2; y < 3; y++) for (int z = -2; z < 3; z++) {
      BlockPos q = c.m_7918_(x, y, z);
      int m = Math.max(Math.abs(x), Math.max(Math.abs(y), Math.abs(z)));
      assertSame(q.equals(s) ? f_50069_ : m == 1 ? GLACIAL_ICE.get() : f_50016_, l.m_8055_(q).m_60734_());
    }
  }

  @Test void glacialIceMeltsAndBreaksBare() {
    List<BlockPos> told = new ArrayList<>();
    BlockPos q = new BlockPos(0, 64, 0);
    BlockState ice = GLACIAL_ICE.get().m_49966_();
    l.m_46597_(q, ice);
    // The anonymous block above the ice records the source position of each neighbour update it
    // receives, so the melt can be shown to notify its neighbours.
    l.m_46597_(q.m_6630_(1), new Block(BlockBehaviour.Properties.m_284310_()) {
      public void m_6861_(BlockState s, Level v, BlockPos a, Block b, BlockPos f, boolean m) { told.add(f); }
    }.m_49966_());
    // Four random ticks melt the ice to an empty block and notify the block above, with q as the
    // source.
    for (int i = 0; i < 4; i++) l.randomTick(q, null);
    assertTrue(l.m_8055_(q).m_60795_() && told.contains(q));
    l.m_46597_(q, ice);
    // When a player breaks the ice, the block becomes empty and no item entity is dropped.
    l.playerBreak(q, p);
    assertTrue(l.m_8055_(q).m_60795_() && l.entities().isEmpty());
    // In a DimensionType built with true, ice already at age 3 vanishes after a single random
    // tick.
    l.dimension = new DimensionType(true);
    l.m_46597_(q, ice.m_61124_(FrostedIceBlock.f_53561_, 3));
    l.randomTick(q, null);
    assertTrue(l.m_8055_(q).m_60795_());
  }

  @Test void oasisDrinkClearsEffectsInCube() {
    Player in = new Player(l), out = new Player(l);
    // in sits within 16 blocks of the drinker on every axis; out is 20 blocks away along x. Only
    // the drinker and in lose both effects.
    in.m_6034_(16, 15, -16);
    out.m_6034_(20, 0, 0);
    for (Player e : List.of(p, in, out)) {
      l.m_7967_(e);
      e.m_7292_(new MobEffectInstance(f_19596_, 99));
      e.m_7292_(new MobEffectInstance(f_19614_, 99));
    }
    use(OASIS_DRINK.get(), 1);
    assertEquals(List.of(0, 0, 2), List.of(p.m_21220_().size(), in.m_21220_().size(), out.m_21220_().size()));
  }

  @Test void saltDressesOneItemOnce() {
    Inventory inv = p.m_150109_();
    Item d = DRIPSTONE_SALT.get();
    ItemStack salt = new ItemStack(d, 2);
    inv.m_6836_(3, new ItemStack(f_42416_, 5));
    Slot s = new Slot(inv, 3, 0, 0);
    // A primary click is refused; a secondary click salts one item out of the slot. The slot drops
    // from 5 to 4, and the salted ingot is placed in slot 0 with LMDSalty set.
    assertFalse(d.m_142207_(salt, s, ClickAction.PRIMARY, p));
    assertTrue(d.m_142207_(salt, s, ClickAction.SECONDARY, p));
    assertEquals(4, s.m_7993_().m_41613_());
    assertFalse(s.m_7993_().m_41784_().m_128471_("LMDSalty"));
    ItemStack r = inv.m_8020_(0);
    assertTrue(r.m_41784_().m_128471_("LMDSalty"));
    // Salting the already salty stack is refused, so one salt and one salted ingot remain.
    assertFalse(d.m_142207_(salt, new Slot(inv, 0, 0, 0), ClickAction.SECONDARY, p));
    assertEquals(List.of(1, 1), List.of(r.m_41613_(), salt.m_41613_()));
  }

  @Test void fissionRefusesMarkedAndBlacklisted() {
    marks(FISSION_DIPPING.get(), "LMDFission", "fissionBlacklist", LIFE_FRUIT_JAM.get());
  }

  @Test void jamRefusesOffspringMarkedAndBlacklisted() {
    marks(LIFE_FRUIT_JAM.get(), "LMDBreed", "breedBlacklist", FISSION_DIPPING.get());
    // A stack already flagged LMDIsOffspring yields an empty result from the jam.
    assertTrue(dress(LIFE_FRUIT_JAM.get(), "LMDIsOffspring").m_41619_());
  }

  /**
   * Builds 3 iron ingots with each given key set to true, then asks the dressing for its result.
   */
  static ItemStack dress(Item d, String... keys) {
    ItemStack s = new ItemStack(f_42416_, 3);
    for (String k : keys) s.m_41784_().m_128379_(k, true);
    return ((DressingItems) d).resultItem(s);
  }

  /**
   * An unmarked stack gives exactly one item with key set, and a stack already carrying key gives
   * nothing. After iron_ingot is added to this dressing's blacklist, this dressing refuses it but
   * the other dressing still accepts it, so the two lists are separate. The list is cleared again
   * in finally.
   */
  static void marks(Item d, String key, String list, Item other) {
    ItemStack r = dress(d);
    assertTrue(r.m_41613_() == 1 && r.m_41783_().m_128471_(key) && dress(d, key).m_41619_());
    try {
      conf(list, List.of("minecraft:iron_ingot"));
      assertTrue(dress(d).m_41619_() && !dress(other).m_41619_());
    } finally { conf(list, List.of()); }
  }

  /**
   * Sets the config value and posts a Reloading event for the first config so the new value takes
   * effect.
   */
  static void conf(String k, Object v) {
    Config.SPEC.set(k, v);
    FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Reloading(ModLoadingContext.get().configs.get(0)));
  }
}
