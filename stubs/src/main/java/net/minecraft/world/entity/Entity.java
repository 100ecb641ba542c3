// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected float eyeHeight;
    private UUID uuid = UUID.randomUUID();
    private Vec3 pos = Vec3.f_82478_, motion = Vec3.f_82478_;
    private float yRot, xRot;
    private boolean onGround, removed;
    private int ticksFrozen, fireTicks;
    public double f_19791_;
    public float f_19859_, f_19860_, f_19789_;
    public int f_19797_;
    public boolean f_19862_, inWater;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        eyeHeight = type.height * 0.85F;
        m_8097_();
    }
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}

    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public DamageSources m_269291_() { return new DamageSources(level.m_9598_()); }

    public Vec3 m_20182_() { return pos; }
    public double m_20185_() { return pos.f_82479_; }
    public double m_20186_() { return pos.f_82480_; }
    public double m_20189_() { return pos.f_82481_; }
    public double m_20188_() { return pos.f_82480_ + eyeHeight; }
    public final Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public final void m_20343_(double x, double y, double z) { pos = new Vec3(x, y, z); }
    public void m_6034_(double x, double y, double z) { m_20343_(x, y, z); }
    public void m_20219_(Vec3 p) { m_6034_(p.f_82479_, p.f_82480_, p.f_82481_); f_19791_ = p.f_82480_; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }
    public BlockPos m_20097_() { return BlockPos.m_274561_(m_20185_(), m_20186_() - 0.2, m_20189_()); }
    public AABB m_20191_() {
        double w = type.width / 2;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + type.height, m_20189_() + w);
    }
    public double m_20280_(Entity e) { return pos.m_82557_(e.pos); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 v) { motion = v; }
    public void m_5997_(double x, double y, double z) { motion = motion.m_82520_(x, y, z); }
    /**
     * Only adds d to the position, with no collision or onGround update as Minecraft's move
     * performs.
     */
    public void m_6478_(MoverType type, Vec3 d) { pos = pos.m_82549_(d); }
    public float m_146908_() { return yRot; }
    public void m_146922_(float r) { yRot = r; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float r) { xRot = r; }
    public float m_6080_() { return yRot; }
    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean g) { onGround = g; }
    public int m_146888_() { return ticksFrozen; }
    public void m_146917_(int t) { ticksFrozen = t; }
    public boolean m_6060_() { return fireTicks > 0; }
    public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    public boolean m_20070_() { return inWater || level.m_46471_() && level.m_45527_(m_20183_()); }
    public boolean m_5833_() { return false; }
    public boolean m_6084_() { return !removed; }
    public final boolean m_213877_() { return removed; }
    public void m_146870_() { removed = true; level.entities().remove(this); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_6123_(Player player) {}
    /**
     * Always uses the neutral sound source and plays even for silent entities, where Minecraft
     * checks silence and the entity's own source.
     */
    public void m_5496_(SoundEvent s, float volume, float pitch) { level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), s, SoundSource.NEUTRAL, volume, pitch); }
    public ItemEntity m_5552_(ItemStack stack, float dy) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity e = new ItemEntity(level, m_20185_(), m_20186_() + dy, m_20189_(), stack);
        level.m_7967_(e);
        return e;
    }

    public void m_8119_() { m_6075_(); }
    public void m_6075_() {
        f_19791_ = m_20186_();
        f_19859_ = yRot;
        f_19860_ = xRot;
        f_19797_++;
        // Fire only counts down here; Minecraft also deals fire damage every 20 ticks.
        if (fireTicks > 0) fireTicks--;
        if (onGround) {
            BlockPos p = m_20097_();
            BlockState s = level.m_8055_(p);
            s.m_60734_().m_141947_(level, p, s, this);
        }
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        // Key layout differs from Minecraft, which stores Pos, Motion and Rotation as lists and
        // UUID as an int array.
        tag.m_128347_("X", pos.f_82479_); tag.m_128347_("Y", pos.f_82480_); tag.m_128347_("Z", pos.f_82481_);
        tag.m_128347_("VX", motion.f_82479_); tag.m_128347_("VY", motion.f_82480_); tag.m_128347_("VZ", motion.f_82481_);
        tag.m_128350_("Yaw", yRot); tag.m_128350_("Pitch", xRot);
        tag.m_128362_("UUID", uuid);
        m_7380_(tag);
        return tag;
    }
    public void m_20258_(CompoundTag tag) {
        m_20219_(new Vec3(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z")));
        motion = new Vec3(tag.m_128459_("VX"), tag.m_128459_("VY"), tag.m_128459_("VZ"));
        yRot = tag.m_128457_("Yaw"); xRot = tag.m_128457_("Pitch");
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        m_7378_(tag);
    }
}
