/*
 * Tests the throwable knives, javelins, lightning boots and knight summoners in a world that in()
 * rebuilds. The world has a stone floor at y 64 over 11x11 blocks, minus (-4,64,0). ServerPlayer P
 * is at (.5,70,.5) looking straight down, and target T stands on the floor at (.5,66,.5). The
 * static L, P and T are replaced on every in() call, so all helpers act on the latest world.
 * Config multipliers are reset to 1 after each test.
 */
package io.github.tordano.legendarydelicacies;

import static io.github.tordano.legendarydelicacies.init.ItemRegistry.*;
import static net.miauczel.legendary_monsters.config.ModConfig.*;
import static net.miauczel.legendary_monsters.sound.ModSounds.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.minecraft.world.item.enchantment.Enchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Effect.*;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.CollapsedKingdom.BeheadedKnight.*;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.CollapsedKingdom.ResurrectedKnight.*;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.*;

class WeaponsTest {
    static { standin.Launcher.load(); }
    static final Item TK = TESSERACT_KNIFE.get(), MK = MONSTROUS_KNIFE.get(), DJ = DIAMOND_RESURRECTED_JAVELIN.get(), BO = LIGHTNING_BOOTS.get();
    static final List<Item> J = List.of(DJ, GOLD_RESURRECTED_JAVELIN.get());
    static Level L;
    static Player P, T;

    @AfterEach void cfg() { cfg(1, 1, 1, 1); }
    /**
     * Sets the javelin damage, speed and range multipliers and the tesseract ability multiplier.
     */
    static void cfg(double d, double s, double r, double t) {
        var c = MOB_CONFIG;
        c.ResurrectedJavelinDamageMultiplier.set(d); c.ResurrectedJavelinSpeedMultiplier.set(s);
        c.ResurrectedJavelinRangeMultiplier.set(r); c.TheTesseractAbilityDamageMultiplier.set(t);
    }
    static void eq(List<?> e, Object... a) { assertEquals(e, List.of(a)); }
    /**
     * f_44977_ is applied at level 1 and every other enchantment at 3. The stack is put in P's
     * main hand and returned, so tests can compare it later.
     */
    static ItemStack in(Item i, Enchantment... es) {
        var l = new ServerLevel(); L = l;
        // Leaves the floor hole at (-4,64,0), which the tesseract test fills lower down.
        for (int x = -5; x < 6; x++) for (int z = -5; z < 6; z++) if (x != -4 | z != 0) put(x, 64, z);
        P = new ServerPlayer(l); P.m_6034_(.5, 70, .5); P.m_146926_(90);
        T = new Player(l); T.m_6034_(.5, 66, .5); l.m_7967_(T);
        var s = new ItemStack(i);
        for (var e : es) s.m_41663_(e, e == f_44977_ ? 1 : 3);
        P.m_8061_(MAINHAND, s);
        return s;
    }
    static void put(int x, int y, int z) { L.m_46597_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_()); }
    /**
     * Starts using the main-hand item, ticks P t times and then calls m_5810_. Returns the last
     * entity in the level: the new projectile, or T when nothing was spawned.
     */
    static Entity use(int t) {
        P.m_21205_().m_41720_().m_7203_(L, P, InteractionHand.MAIN_HAND);
        tick(P, t); P.m_5810_();
        return L.entities().get(L.entities().size() - 1);
    }
    static void tick(Entity e, int n) { for (int i = 0; i < n; i++) e.m_8119_(); }
    static <C> List<C> of(Class<C> c) { return L.entities().stream().filter(c::isInstance).map(c::cast).toList(); }
    /**
     * Saves the stack to NBT so stacks can be compared by content.
     */
    static CompoundTag tag(ItemStack s) { return s.m_41739_(new CompoundTag()); }
    /**
     * Horizontal distance from the column centre (.5, .5), in millionths, rounded.
     */
    static long r(Entity e) { return Math.round(Math.hypot(e.m_20185_() - .5, e.m_20189_() - .5) * 1e6); }
    static AbstractArrow thrown(int t, String c, Object snd, int d) {
        var s = P.m_21205_();
        // After t-1 ticks nothing is thrown, so a full throw needs t ticks.
        assertSame(T, use(t - 1));
        P.m_150110_().f_35937_ = true;
        // With the abilities flag f_35937_ set, the projectile can only be picked up in creative
        // mode, and the same undamaged stack stays in hand.
        eq(List.of(AbstractArrow.Pickup.CREATIVE_ONLY, s, 0), ((AbstractArrow) use(t)).f_36705_, P.m_21205_(), s.m_41773_());
        P.m_150110_().f_35937_ = false;
        var k = use(t);
        // A normal throw spawns the Thrown class, plays snd, takes d damage and empties the hand.
        // P looks straight down, so adding 2.5 upward leaves length 0 only if the throw is
        // (0,-2.5,0).
        eq(List.of("Thrown" + c, snd, d, true, 0L), k.getClass().getSimpleName(), L.sounds.get(L.sounds.size() - 1), s.m_41773_(),
                P.m_21205_().m_41619_(), Math.round(k.m_20184_().m_82520_(0, 2.5, 0).m_82553_() * 1e6));
        return (AbstractArrow) k;
    }
    static void hit(Entity k, float hp) {
        // Ticks at most 9 times, stopping once T has lost health. Then checks T's health, that P
        // is the attacker, and that the projectile bounced upward.
        for (int i = 0; i < 9 && T.m_21223_() == 20; i++) k.m_8119_();
        eq(List.of(hp, P, true), T.m_21223_(), T.m_21225_().m_7639_(), k.m_20184_().f_82480_ > 0);
    }
    static void saves(Entity k, ItemStack s) {
        // Saves k and loads the data into a fresh entity of the same type. The copy must save
        // identical NBT, of the same class, with DealtDamage set and a Trident tag equal to the
        // thrown stack.
        var t = k.m_20240_(new CompoundTag());
        var c = k.m_6095_().m_20615_(L);
        c.m_20258_(t);
        eq(List.of(t, true, tag(s), k.getClass()), c.m_20240_(new CompoundTag()), t.m_128471_("DealtDamage"), t.m_128469_("Trident"), c.getClass());
    }
    @Test void tesseractKnife() {
        // The ability multiplier is 2. The extra stones at (-4,57,0) and (3,69,2) change the
        // ground under the expected portal positions.
        cfg(1, 1, 1, 2); var s = in(TK, f_44977_); put(-4, 57, 0); put(3, 69, 2);
        var k = thrown(5, "TesseractKnifeEntity", OBLITERATOR_ARM_SHOOT.get(), 0);
        assertEquals(3, Collections.frequency(L.sounds, ANNIHILATION_LASER_CHARGE.get()));
        hit(k, 13); tick(k, 30);
        // Expects four 16-damage portals about 4 blocks out (one at y 70) and a 25-damage portal
        // in the centre, sorted as strings.
        assertEquals("[16.0@4,65, 16.0@4,65, 16.0@4,65, 16.0@4,70, 25.0@0,65]", of(AnnihilationPortalEntity.class).stream()
                .map(p -> p.getDamage() + "@" + Math.round(r(p) / 1e6) + "," + Math.round(p.m_20186_())).sorted().toList().toString());
        saves(k, s);
        // Replaces the floor under the knife with stone one block lower. After 30 ticks, a flame
        // burst sound has played, the knife rests at y 64, there are 5 portals and there is 1
        // camera shake.
        L.m_46597_(new BlockPos(0, 64, 0), Blocks.f_50016_.m_49966_()); put(0, 63, 0); tick(k, 30);
        eq(List.of(true, 64L, 5, 1), L.sounds.contains(FLAME_BURST.get()), Math.round(k.m_20186_()), of(AnnihilationPortalEntity.class).size(), of(CameraShakeEntity.class).size());
    }
    @Test void tesseractKnifeLoyalty() {
        var s = in(TK, f_44955_);
        var k = (AbstractArrow) use(5);
        hit(k, 14);
        // With loyalty, the knife does not report m_36797_ until the flame burst sound plays; one
        // tick later it does.
        for (int i = 0; i < 40 && !L.sounds.contains(FLAME_BURST.get()); i++) { assertFalse(k.m_36797_()); k.m_8119_(); }
        k.m_8119_(); assertTrue(k.m_36797_());
        // Ticks knife and player until the knife is removed. The stack back in hand must match the
        // thrown one, including its damage.
        for (int i = 0; i < 40 && !k.m_213877_(); i++) { k.m_8119_(); P.m_8119_(); }
        assertEquals(tag(s), tag(P.m_21205_()));
    }
    @Test void monstrousKnife() {
        var s = in(MK, f_44977_);
        var k = thrown(5, "MonstrousKnifeEntity", f_12520_, 1);
        hit(k, 13);
        // Removing T lets the knife land. Moving P to y 65 beside it returns the same stack to the
        // hand.
        L.entities().remove(T); tick(k, 30);
        P.m_6034_(.5, 65, .5); P.m_8119_();
        assertEquals(tag(s), tag(P.m_21205_()));
    }
    @Test void enchantingTable() {
        String r = "";
        for (var k : List.of(TK, MK, DJ, J.get(1)))
            for (var e : List.of(f_44977_, f_44978_, f_44979_, f_44980_, f_44981_, f_44982_, f_44955_, f_44957_, f_44958_, f_44987_,
                    new Enchantment(EnchantmentCategory.DIGGER), new Enchantment(EnchantmentCategory.WEAPON)))
                r += k.canApplyAtEnchantingTable(new ItemStack(k), e) ? 1 : 0;
        // For each item, the 12 enchantments are tested in list order. Knives accept the first
        // seven and the DIGGER-category one. Javelins accept only the seventh to ninth entries:
        // f_44955_, f_44957_ and f_44958_.
        assertEquals("111111100010".repeat(2) + "000000111000".repeat(2), r);
    }
    @Test void javelinModifiers() {
        // Damage multiplier 2, speed .5, range 4. Diamond gives 23, 2.75 and 9; gold gives 21,
        // 2.65 and 8.6.
        cfg(2, .5, 4, 1);
        var x = List.of(List.of(23.0, 2.75, 9.0), List.of(21.0, 4 - 1.35, 3 + 5.6));
        for (int j = 0; j < 2; j++) {
            var s = in(J.get(j));
            assertEquals(x.get(j), attrs());
            // Held in the offhand, the javelin changes nothing, and the three attributes read 1, 4
            // and 3.
            P.m_8061_(MAINHAND, ItemStack.f_41583_); P.m_8061_(OFFHAND, s);
            assertEquals(List.of(1.0, 4.0, 3.0), attrs());
        }
    }
    static List<Double> attrs() {
        return List.of(f_22281_, f_22283_, net.minecraftforge.common.ForgeMod.ENTITY_REACH.get()).stream().map(a -> P.m_21051_(a).m_22135_()).toList();
    }
    @Test void javelins() {
        for (var i : J) {
            // Only the diamond javelin's throw happens with L.thundering set.
            in(i, f_44977_, f_44958_, f_44955_); L.thundering = i == DJ;
            var k = thrown(10, (i == DJ ? "Diamond" : "Golden") + "ResurrectedJavelin", f_12520_, 1);
            hit(k, 7);
            // Any bolt must strike at T's position with P as its cause. Bolts appear only for the
            // diamond javelin.
            for (var b : of(LightningBolt.class)) eq(List.of(T.m_20183_(), P), b.m_20183_(), b.cause);
            assertEquals(i == DJ, !of(LightningBolt.class).isEmpty());
            k.m_8119_(); assertTrue(k.m_36797_());
            var s = in(i, f_44955_);
            L.entities().remove(T);
            k = (AbstractArrow) use(10);
            // With loyalty only and T gone, the javelin reports m_36797_ after 9 ticks and not
            // after 8.
            tick(k, 8); assertFalse(k.m_36797_());
            k.m_8119_(); assertTrue(k.m_36797_());
            saves(k, s);
            in(i, f_44957_); P.m_146926_(0);
            assertSame(T, use(10));
            assertEquals(0, P.autoSpinAttackTicks + P.m_20184_().m_82553_());
            // With f_44957_ and pitch 0, nothing is thrown. On land there is no spin and no
            // motion; in water there are 20 spin ticks and a velocity of exactly (0,0,3).
            P.inWater = true; assertSame(T, use(10));
            eq(List.of(20, 0L), P.autoSpinAttackTicks, Math.round(P.m_20184_().m_82520_(0, 0, -3).m_82553_() * 1e6));
        }
    }
    /**
     * Lifts P off the ground with fall distance d and ticks, then sets it grounded and ticks
     * again, so the landing is handled.
     */
    static void fall(float d) { P.m_6853_(false); P.f_19789_ = d; P.m_8119_(); P.m_6853_(true); P.m_8119_(); }
    @Test void lightningBoots() {
        // Boots held in the main hand do nothing on a fall of 5; worn boots do nothing on a fall
        // of 3.
        in(BO); fall(5);
        var b = new ItemStack(BO);
        P.m_8061_(FEET, b); fall(3);
        b.m_41622_(9, P, e -> {});
        // After the fall of 3 and the m_41622_(9) call, only T is in the level, the speed and
        // f_22284_ attributes read .13 and 3.0, and the boots' damage value is 0.
        eq(List.of(1, .13, 3.0, 0), L.entities().size(), P.m_21051_(f_22279_).m_22135_(), P.m_21051_(f_22284_).m_22135_(), b.m_41773_());
        // A fall of 4.5 plays sound f_12558_ and spawns a ring of ElectricityEntity.
        fall(4.5F); assertTrue(L.sounds.contains(f_12558_));
        var es = of(ElectricityEntity.class);
        // Every spark has damage 9.5 and life 18, sits exactly 1 block from the column centre, and
        // is 0 away from the first spark.
        assertEquals(Set.of("9.5 18 1000000 0.0"), new HashSet<>(es.stream()
                .map(e -> e.getDamage() + " " + e.getLife() + " " + r(e) + " " + e.m_20182_().m_82557_(es.get(0).m_20182_())).toList()));
        // Each direction is turned into one of 16 sixteenth-turn steps. 16 distinct steps means
        // every 22.5-degree heading is used once.
        assertEquals(16, es.stream().map(e -> Math.floorMod(Math.round(Math.atan2(-e.getDirection().f_82479_, e.getDirection().f_82481_) * 8 / Math.PI), 16)).distinct().count());
    }

    @Test void clientSideDurabilityAndTooltips() {
        var c = new net.minecraft.client.multiplayer.ClientLevel();
        var p = new Player(c);
        for (var i : List.of(TK, MK, DJ)) {
            // On a ClientLevel, each weapon is used for 12 ticks. The later check that
            // c.entities() is empty shows that nothing was spawned.
            p.m_8061_(MAINHAND, new ItemStack(i)); i.m_7203_(c, p, InteractionHand.MAIN_HAND); tick(p, 12); p.m_5810_();
        }
        var s = new ItemStack(KNIGHTS_CHALLENGE_SUMMONER_1.get()); p.m_8061_(MAINHAND, s);
        // On the client, the summoner reports SUCCESS, keeps its stack of 1 and adds no entity.
        eq(List.of(InteractionResult.SUCCESS, 1, List.of()), s.m_41720_().m_6225_(new UseOnContext(p, InteractionHand.MAIN_HAND,
                new BlockHitResult(null, Direction.UP, new BlockPos(0, 64, 0), false))), s.m_41613_(), c.entities());
        var t = new ArrayList<net.minecraft.network.chat.Component>();
        s.m_41720_().m_7373_(s, c, t, TooltipFlag.f_256752_); MK.m_7373_(s, c, t, TooltipFlag.f_256752_);
        assertEquals("[tooltip.legendary_delicacies.knights_challenge_summoner[BLUE], tooltip.legendary_delicacies.knights_challenge_summoner_1[RED], "
                + "tooltip.legendary_delicacies.monstrous_knife[GRAY], tooltip.legendary_delicacies.monstrous_knife_1[GRAY]]", t.toString());
        var j = in(DJ);
        // One hurtEnemy and two mineBlock calls, on f_50069_ and on f_50034_, add up to a damage
        // value of 3.
        DJ.m_7579_(j, T, P);
        DJ.m_6813_(j, L, Blocks.f_50069_.m_49966_(), new BlockPos(0, 64, 0), P);
        DJ.m_6813_(j, L, Blocks.f_50034_.m_49966_(), new BlockPos(0, 64, 0), P);
        assertEquals(3, j.m_41773_());
    }

    /**
     * Health/max health, attack and speed, formatted to match the summoner expectations.
     */
    static String st(LivingEntity e) {
        return String.format("%.0f/%.0f %.0f %.3f ", e.m_21223_(), e.m_21233_(), e.m_21051_(f_22281_).m_22135_(), e.m_21051_(f_22279_).m_22135_());
    }
    @Test void summoner() {
        var st = List.of("120/120 14 0.250 100/100 12 0.280 ", "180/180 21 0.250 150/150 18 0.280 ", "300/300 49 0.350 250/250 42 0.392 ");
        for (int j = 0; j < 3; j++) {
            var s = in(List.of(KNIGHTS_CHALLENGE_SUMMONER_0, KNIGHTS_CHALLENGE_SUMMONER_1, KNIGHTS_CHALLENGE_SUMMONER_2).get(j).get());
            // For each tier, f_50034_ is placed at (0,65,0) and the top of y 64 is clicked, except
            // tier 1, which clicks y 65. Both knights still appear at (±1,65,0), asleep, with
            // texture variant j+1, and the stack is used up.
            L.m_46597_(new BlockPos(0, 65, 0), Blocks.f_50034_.m_49966_());
            s.m_41720_().m_6225_(new UseOnContext(P, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, new BlockPos(0, j == 1 ? 65 : 64, 0), false)));
            var b = of(BeheadedKnightEntity.class).get(0); var r = of(ResurrectedKnightEntity.class).get(0);
            eq(List.of(true, j + 1, j + 1, true, true, new BlockPos(1, 65, 0), new BlockPos(-1, 65, 0), st.get(j)), s.m_41619_(),
                    b.getTextureVariant(), r.getTextureVariant(), b.isSleep(), r.isSleep(), b.m_20183_(), r.m_20183_(), st(b) + st(r));
        }
    }
}
