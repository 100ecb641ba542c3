/*
 * Tests behaviour the mod adds to game and library classes: tesseract cutting on a cutting board,
 * the monstrous anchor slam, stun handling, greatsword and javelin item rendering, and the
 * BlockEntityType accessor. Most helpers join several observed values into one string, so a single
 * assertEquals covers a whole case. The level field lv is shared by the helpers, and slam()
 * replaces it with a fresh level.
 */
package io.github.tordano.legendarydelicacies;

import static io.github.tordano.legendarydelicacies.init.EffectRegistry.*;
import static io.github.tordano.legendarydelicacies.init.ItemRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class MixinJobsTest {
    /**
     * The stun effect, read once when the class loads. Its duration is what stun() and slam()
     * report.
     */
    static MobEffect S = net.miauczel.legendary_monsters.effect.ModEffects.STUN.get();
    ServerLevel lv = new ServerLevel();

    @BeforeAll static void load() { standin.Launcher.load(); }

    <T extends LivingEntity> T at(T e, double x) { e.m_6034_(x, 0, 0); lv.m_7967_(e); return e; }
    TamableAnimal mob(double x) { return at(new TamableAnimal((EntityType) EntityType.f_20566_, lv), x); }
    Player pl(Item i) { Player p = new Player(lv); p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(i)); return p; }
    void fx(LivingEntity e, MobEffect m) { e.m_7292_(new MobEffectInstance(m, 60)); }

    /**
     * Puts a cutting board at (n,0,0) holding n iron ingots and uses knife k on it. Returns the
     * interaction result, the board's stored item and the entity count in lv.
     */
    String cut(Item k, int n) {
        var o = new net.minecraft.core.BlockPos(n, 0, 0);
        lv.m_46597_(o, new vectorwing.farmersdelight.common.block.CuttingBoardBlock(null).m_49966_());
        var b = (vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity) lv.m_7702_(o);
        b.addItem(new ItemStack(Items.f_42416_, n));
        return lv.m_8055_(o).m_60664_(lv, pl(k), net.minecraft.world.InteractionHand.MAIN_HAND,
                new net.minecraft.world.phys.BlockHitResult(null, null, o, false)) + " " + b.getStoredItem() + " " + lv.entities().size();
    }

    @Test void tesseractCut() {
        // The tesseract knife empties a 3-ingot board with SUCCESS. The monstrous knife only gives
        // CONSUME and leaves 2 ingots. On an empty board, the tesseract knife ends up stored on
        // the board itself.
        assertEquals("SUCCESS 0 air 3", cut(TESSERACT_KNIFE.get(), 3));
        assertEquals("CONSUME 2 iron_ingot 3", cut(MONSTROUS_KNIFE.get(), 2));
        assertEquals("SUCCESS 1 tesseract_knife 3", cut(TESSERACT_KNIFE.get(), 0));
    }

    TamableAnimal pet(Player p) { var a = mob(1); a.tame(p); return a; }

    /**
     * c[0] > 0 grants Possessed Soul, c[1] is attack strength and c[2] is fall distance. The
     * anchor holder p is at x=0 and god is at x=1 with an abilities flag set. The entities are
     * mobs at 2, 4.5 and -3, one pet of each player, god and p. Returns the hurtEnemy result, the
     * anchor's damage value, and health, rounded tenfold vertical speed and stun ticks for each
     * entity in that order, followed by the class of the last entity.
     */
    String slam(float... c) {
        lv = new ServerLevel();
        Player p = at(pl(net.miauczel.legendary_monsters.item.ModItems.MONSTROUS_ANCHOR.get()), 0), god = at(new Player(lv), 1);
        god.m_150110_().f_35934_ = true;
        var all = List.of(mob(2), mob(4.5), mob(-3), pet(p), pet(god), god, p);
        if (c[0] > 0) fx(p, POSSESSED_SOUL.get());
        p.attackStrength = c[1];
        p.f_19789_ = c[2];
        var s = p.m_21205_();
        return s.m_41720_().m_7579_(s, all.get(0), p) + "" + s.m_41773_() + all.stream().map(e -> (int) e.m_21223_() + " " + Math.round(10 * e.m_20184_().f_82480_) + " "
                + (e.m_21023_(S) ? e.m_21124_(S).m_19557_() : 0)).toList() + lv.entities().get(lv.entities().size() - 1).getClass().getSimpleName();
    }

    @Test void anchorSlam() {
        var m = net.miauczel.legendary_monsters.config.ModConfig.MOB_CONFIG.MonstrousAnchorAbilityDamageMultiplier;
        m.set(.5);
        // At multiplier .5 with every condition met, the expected entries show which entities lose
        // 6 health, which get lift 6 and 60 stun ticks, and that both players stay untouched. A
        // CameraShakeEntity is added last.
        assertEquals("true1[14 6 60, 14 0 0, 20 6 60, 14 0 0, 14 6 60, 20 0 0, 20 0 0]CameraShakeEntity", slam(1, 1, 2));
        m.set(1.);
        // If any one condition is missing (no Possessed Soul, strength .9, or no fall), nobody
        // changes and no camera shake is added. The anchor still takes 1 damage.
        String none = "true1" + Collections.nCopies(7, "20 0 0") + "TamableAnimal";
        assertEquals(none, slam(0, 1, 2));
        assertEquals(none, slam(1, .9F, 2));
        assertEquals(none, slam(1, 1, 0));
    }

    /**
     * Gives e a haunted f_42399_ in the offhand and an upward speed of 1, stuns it and ticks once.
     * For players, it also lists which of the main-hand item and f_42399_ are on cooldown, before
     * and after one m_41518_ call.
     */
    String stun(LivingEntity e) {
        var off = new ItemStack(Items.f_42399_);
        off.m_41784_().m_128379_("LMDHaunted", true);
        e.m_8061_(EquipmentSlot.OFFHAND, off);
        e.m_5997_(0, 1, 0);
        fx(e, S);
        e.m_8119_();
        String r = e.m_21216_() + " " + e.m_20184_().f_82480_;
        if (!(e instanceof Player p)) return r;
        var c = p.m_36335_();
        var h = List.of(p.m_21205_().m_41720_(), Items.f_42399_);
        r += h.stream().filter(c::m_41519_).toList();
        c.m_41518_();
        return r + h.stream().filter(c::m_41519_).toList();
    }

    @Test void playerStun() {
        Item f = ICE_CREAM.get();
        Player p = pl(Items.f_42416_);
        fx(p, PERSEVERING_SOUL.get());
        // Players keep their upward speed of 1.0 under stun. Ice cream, a haunted main hand or
        // Persevering Soul prevent the cooldown; a plain ingot gets one.
        assertEquals("10 1.0[][]", stun(p));
        assertEquals("10 1.0[][]", stun(pl(f)));
        assertEquals("10 1.0[iron_ingot][]", stun(pl(Items.f_42416_)));
        p = pl(Items.f_42416_);
        p.m_21205_().m_41784_().m_128379_("LMDHaunted", true);
        assertEquals("10 1.0[][]", stun(p));
        var b = io.github.tordano.legendarydelicacies.config.Config.BOSS_FOOD_CANCEL_COOLDOWN;
        b.set(false);
        // With BOSS_FOOD_CANCEL_COOLDOWN off, both the ice cream and f_42399_ are cooled down.
        assertEquals("10 1.0[ice_cream, bowl][]", stun(pl(f)));
        b.set(true);
        // A mob's upward speed is cut to 0 by the stun.
        assertEquals("0 0.0", stun(mob(0)));
    }

    /**
     * Renders the item through the item renderer into a fresh buffer. Returns m_85851_ of the pose
     * stack, plus each draw's texture and the y of its first vertex.
     */
    String draw(Item i) {
        var buf = new net.minecraft.client.renderer.MultiBufferSource.BufferSource();
        var ps = new com.mojang.blaze3d.vertex.PoseStack();
        net.minecraft.client.Minecraft.m_91087_().itemRenderer.m_269128_(new ItemStack(i), null, 0, 0, ps, buf, null, 0);
        return ps.m_85851_() + "" + buf.draws.stream().map(d -> d.type.texture + " " + d.vertices.get(0).pos().y).toList();
    }

    @Test void itemRendering() {
        String k = "true[legendary_monsters:textures/entity/beheaded_knight/beheaded_knight_", j = "true[legendary_delicacies:textures/item/";
        // Greatswords draw with the beheaded knight textures at y 1.575; javelins draw with mod
        // item textures at .925.
        assertEquals(List.of(k + "diamond.png 1.575]", k + "golden.png 1.575]", j + "diamond_resurrected_javelin.png 0.925]", j + "golden_resurrected_javelin.png 0.925]"),
                List.of(DIAMOND_SHATTERED_GREATSWORD, GOLD_SHATTERED_GREATSWORD, DIAMOND_RESURRECTED_JAVELIN, GOLD_RESURRECTED_JAVELIN).stream().map(r -> draw(r.get())).toList());
    }

    @Test void validBlocksAccessor() {
        // Cast to the accessor and check that a valid block set written through it reads back the
        // same.
        var t = (io.github.tordano.legendarydelicacies.mixin.BlockEntityTypeAccessor) new net.minecraft.world.level.block.entity.BlockEntityType<>(null, null, null);
        t.lmd$setValidBlocks(Set.of());
        assertEquals(Set.of(), t.lmd$getValidBlocks());
    }
}
