// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.projectile.AbstractArrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    private static final Direction[] ENTRY = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
    protected boolean f_36703_;
    protected int f_36704_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private boolean noPhysics;
    private int life;
    private BlockPos stuckIn;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        m_5602_(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }
    protected abstract ItemStack m_7941_();
    public void m_36790_(boolean b) { noPhysics = b; }
    public boolean m_36797_() { return noPhysics; }
    protected float m_6882_() { return 0.6F; }
    /**
     * Returns null, so a block hit here plays no sound; the real AbstractArrow defaults to the
     * arrow hit sound.
     */
    protected SoundEvent m_7239_() { return null; }
    protected void m_7761_(LivingEntity target) {}
    protected void m_6901_() { if (++life >= 1200) m_146870_(); }

    public void m_8119_() {
        super.m_8119_();
        Level level = m_9236_();
        if (f_36703_ && !noPhysics) {
            if (!level.m_8055_(stuckIn).m_60812_(level, stuckIn).m_83281_()) { f_36704_++; m_6901_(); return; }
            f_36703_ = false;
        }
        f_36704_ = 0;
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        if (!noPhysics) {
            BlockHitResult block = clipBlocks(level, from, to);
            EntityHitResult entity = m_6351_(from, block == null ? to : block.m_82450_());
            if (entity != null) m_5790_(entity);
            else if (block != null) m_8060_(block);
            if (m_213877_() || f_36703_) return;
        }
        Vec3 v = m_20184_();
        m_20343_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        faceMotion();
        v = v.m_82490_(inWater ? m_6882_() : 0.99F);
        m_20256_(noPhysics ? v : v.m_82520_(0, -0.05, 0));
    }

    protected EntityHitResult m_6351_(Vec3 from, Vec3 to) {
        Entity best = null;
        double bestT = 2;
        for (Entity e : m_9236_().m_45976_(Entity.class, new AABB(from, to).m_82400_(2))) {
            double[] t = m_5603_(e) ? clip(e.m_20191_().m_82400_(0.3), 0, 0, 0, from, to) : null;
            if (t != null && t[0] < bestT) { bestT = t[0]; best = e; }
        }
        return best == null ? null : new EntityHitResult(best, from.m_82549_(to.m_82546_(from).m_82490_(bestT)));
    }
    private BlockHitResult clipBlocks(Level level, Vec3 from, Vec3 to) {
        AABB box = new AABB(from, to);
        double[] best = null;
        BlockPos hit = null;
        for (int x = (int) Math.floor(box.f_82288_); x <= box.f_82291_; x++)
            for (int y = (int) Math.floor(box.f_82289_); y <= box.f_82292_; y++)
                for (int z = (int) Math.floor(box.f_82290_); z <= box.f_82293_; z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    for (AABB b : level.m_8055_(p).m_60812_(level, p).m_83299_()) {
                        double[] t = clip(b, x, y, z, from, to);
                        if (t != null && (best == null || t[0] < best[0])) { best = t; hit = p; }
                    }
                }
        return best == null ? null : new BlockHitResult(from.m_82549_(to.m_82546_(from).m_82490_(best[0])), ENTRY[(int) best[1]], hit, false);
    }
    private static double[] clip(AABB box, int ox, int oy, int oz, Vec3 a, Vec3 b) {
        double[] lo = {box.f_82288_ + ox, box.f_82289_ + oy, box.f_82290_ + oz}, hi = {box.f_82291_ + ox, box.f_82292_ + oy, box.f_82293_ + oz};
        double[] s = {a.f_82479_, a.f_82480_, a.f_82481_}, d = {b.f_82479_ - s[0], b.f_82480_ - s[1], b.f_82481_ - s[2]};
        double t0 = 0, t1 = 1, face = d[0] > 0 ? 0 : 1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) { if (s[i] < lo[i] || s[i] > hi[i]) return null; continue; }
            double u = (lo[i] - s[i]) / d[i], w = (hi[i] - s[i]) / d[i];
            if (Math.min(u, w) > t0) { t0 = Math.min(u, w); face = 2 * i + (d[i] > 0 ? 0 : 1); }
            t1 = Math.min(t1, Math.max(u, w));
        }
        return t0 <= t1 ? new double[]{t0, face} : null;
    }

    protected void m_8060_(BlockHitResult hit) {
        stuckIn = hit.m_82425_();
        Vec3 p = hit.m_82450_().m_82546_(m_20184_().m_82541_().m_82490_(0.05));
        m_20343_(p.f_82479_, p.f_82480_, p.f_82481_);
        m_20256_(Vec3.f_82478_);
        f_36703_ = true;
        if (m_7239_() != null) m_5496_(m_7239_(), 1.0F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
    }

    public void m_6123_(Player player) {
        // The real AbstractArrow also waits for its shake timer to run out and shows the pickup
        // through Player.take before discarding; this stub discards as soon as tryPickup succeeds.
        if (!m_9236_().f_46443_ && (f_36703_ || noPhysics) && m_142470_(player)) m_146870_();
    }
    protected boolean m_142470_(Player player) {
        return f_36705_ == Pickup.ALLOWED ? player.m_150109_().m_36054_(m_7941_()) : f_36705_ == Pickup.CREATIVE_ONLY && player.m_150110_().f_35937_;
    }

    /**
     * Writes only the ground flag, pickup mode and stuck block position, while the real
     * AbstractArrow also saves fields such as life, damage and the hit sound, so those are not
     * restored on reload here.
     */
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("inGround", f_36703_);
        tag.m_128344_("pickup", (byte) f_36705_.ordinal());
        if (stuckIn != null) tag.m_128365_("inBlock", new CompoundTag() {{ m_128405_("X", stuckIn.m_123341_()); m_128405_("Y", stuckIn.m_123342_()); m_128405_("Z", stuckIn.m_123343_()); }});
    }
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        f_36705_ = Pickup.values()[tag.m_128445_("pickup")];
        CompoundTag b = tag.m_128469_("inBlock");
        stuckIn = new BlockPos(b.m_128451_("X"), b.m_128451_("Y"), b.m_128451_("Z"));
        f_36703_ = tag.m_128471_("inGround") && tag.m_128441_("inBlock");
    }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
