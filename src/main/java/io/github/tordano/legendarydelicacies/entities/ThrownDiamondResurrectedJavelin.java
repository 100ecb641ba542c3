/*
 * A thrown projectile that holds a copy of the javelin stack, deals 12 damage plus the stack's
 * enchantment bonus on an entity hit, and can call down lightning when isChanneling holds. Loyalty
 * and foil live in synced entity data taken from the stack. dealtDamage blocks further entity hits
 * in m_6351_ and, with loyalty above 0, starts the pull back to the owner in m_8119_.
 */
package io.github.tordano.legendarydelicacies.entities;

import io.github.tordano.legendarydelicacies.init.EntityTypeRegistry;
import io.github.tordano.legendarydelicacies.init.ItemRegistry;

import javax.annotation.Nullable;

import net.miauczel.legendary_monsters.Particle.custom.Circle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ThrownDiamondResurrectedJavelin extends AbstractArrow {
    /**
     * Level from EnchantmentHelper.m_44928_ of the stack, stored as a byte; it scales the return
     * lift and speed in m_8119_.
     */
    private static final EntityDataAccessor<Byte> ID_LOYALTY = SynchedEntityData.m_135353_(ThrownDiamondResurrectedJavelin.class, EntityDataSerializers.f_135027_);
    /**
     * Copied from the stack's m_41790_ when thrown and read back by isFoil.
     */
    private static final EntityDataAccessor<Boolean> ID_FOIL = SynchedEntityData.m_135353_(ThrownDiamondResurrectedJavelin.class, EntityDataSerializers.f_135035_);
    /**
     * Default stack for the type-only constructor; the shooter constructor and m_7378_ replace it.
     */
    private ItemStack javelinItem = new ItemStack(ItemRegistry.DIAMOND_RESURRECTED_JAVELIN.get());
    private boolean dealtDamage;
    /**
     * Counts return ticks; the return sound plays only while it is still 0, i.e. on the first one.
     */
    public int clientSideReturnTickCount;

    public ThrownDiamondResurrectedJavelin(EntityType<? extends ThrownDiamondResurrectedJavelin> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownDiamondResurrectedJavelin(Level level, LivingEntity shooter, ItemStack stack) {
        this(EntityTypeRegistry.DIAMOND_RESURRECTED_JAVELIN.get(), level, shooter, stack);
    }

    protected ThrownDiamondResurrectedJavelin(EntityType<? extends ThrownDiamondResurrectedJavelin> entityType, Level level, LivingEntity shooter, ItemStack stack) {
        super(entityType, shooter, level);
        this.javelinItem = stack.m_41777_();
        this.f_19804_.m_135381_(ID_LOYALTY, (byte)EnchantmentHelper.m_44928_(stack));
        this.f_19804_.m_135381_(ID_FOIL, stack.m_41790_());
        if (m_19749_() != null){
            this.m_146922_(m_19749_().m_146908_());
        }
    }

    /**
     * Registers both synced entries with defaults 0 and false, which the shooter constructor then
     * overwrites from the stack.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ID_LOYALTY, (byte)0);
        this.f_19804_.m_135372_(ID_FOIL, false);
    }

    public ParticleOptions getTrailParticle() {
        return ParticleTypes.f_123796_;
    }

    public void m_8119_() {
        // Trail and ring particles spawn only where f_46443_ is true, and only while f_36703_ is
        // false.
        if (!this.f_36703_ && this.m_9236_().f_46443_) {
            this.m_9236_().m_7106_(this.getTrailParticle(), this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), 0.0D, 0.0D, 0.0D);
            // Every third f_19797_ value (0, 3, 6, ...) adds a ring. With m_146908_ at 90, theta
            // is about 2.571 rad, which places the ring about -0.21 in x and +0.135 in z from the
            // point one motion step ahead.
            if (this.f_19797_ % 3 == 0) {
                float yaw = (float)Math.toRadians(-this.m_146908_() + 180.0F);
                double theta = this.m_146908_() * (Math.PI / 180D);
                theta += 1.0;
                double vecX = Math.cos(theta);
                double vecZ = Math.sin(theta);
                Vec3 vec3 = this.m_20184_();
                double spawnX = this.m_20185_() + vec3.f_82479_ + vecX * 0.25;
                double spawnZ = this.m_20189_() + vec3.f_82481_ + vecZ * 0.25;
                this.m_9236_().m_7106_(new Circle.RingData(this.f_19862_ ? 0.0F : yaw, this.f_19862_ ? 90.0F : 0.0F, 30, 1.0F, 1.0F, 1.0F, 1.0F, 10.0F, false, Circle.EnumRingBehavior.GROW_THEN_SHRINK), spawnX, this.m_20186_(), spawnZ, 0.0, 0.0, 0.0);
            }
        }

        // Once f_36704_ passes 4, the javelin counts as spent, so the loyalty return can begin
        // even without a hit.
        if (this.f_36704_ > 4) {
            this.dealtDamage = true;
        }

        Entity owner = m_19749_();
        int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
        if (loyalty > 0 && (this.dealtDamage || this.m_36797_()) && owner != null) {
            // With no acceptable owner the javelin is removed; on the server it first drops its
            // stack if pickup is ALLOWED.
            if (!this.isAcceptableReturnOwner()) {
                if (!this.m_9236_().f_46443_ && this.f_36705_ == Pickup.ALLOWED) {
                    this.m_5552_(this.m_7941_(), 0.1F);
                }

                this.m_146870_();
            } else {
                this.m_36790_(true);
                Vec3 toOwner = owner.m_146892_().m_82546_(this.m_20182_());
                // Lifts toward the owner's eye height by 1.5% per loyalty level: loyalty 3 with
                // the owner 10 blocks above adds 0.45.
                this.m_20343_(this.m_20185_(), this.m_20186_() + toOwner.f_82480_ * 0.015D * loyalty, this.m_20189_());
                if (this.m_9236_().f_46443_) {
                    this.f_19791_ = this.m_20186_();
                }

                double loyaltyPull = 0.05D * loyalty;
                // Keeps 95% of the current motion and adds a unit vector toward the owner scaled
                // by 0.05 per level, e.g. 0.15 at loyalty 3.
                this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(toOwner.m_82541_().m_82490_(loyaltyPull)));
                if (this.clientSideReturnTickCount == 0) {
                    this.m_5496_(SoundEvents.f_12516_, 10.0F, 1.0F);
                }

                ++this.clientSideReturnTickCount;
            }
        }

        // Called last, so the base tick starts from the motion and position set above.
        super.m_8119_();
    }

    /**
     * A living non-player owner that passes m_6084_ qualifies; a ServerPlayer must also fail
     * m_5833_.
     */
    private boolean isAcceptableReturnOwner() {
        Entity owner = this.m_19749_();
        if (owner != null && owner.m_6084_()) {
            return !(owner instanceof ServerPlayer) || !owner.m_5833_();
        } else {
            return false;
        }
    }

    protected ItemStack m_7941_() {
        return this.javelinItem.m_41777_();
    }

    public boolean isFoil() {
        return this.f_19804_.m_135370_(ID_FOIL);
    }

    @Nullable
    protected EntityHitResult m_6351_(Vec3 startVec, Vec3 endVec) {
        // Once dealtDamage is true, m_6351_ finds no further entities to hit.
        return this.dealtDamage ? null : super.m_6351_(startVec, endVec);
    }

    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        // Base damage is 12; a living target adds EnchantmentHelper.m_44833_ for the stack against
        // the target's m_6336_.
        float damage = 12.0F;
        if (target instanceof LivingEntity hitLiving) {
            damage += EnchantmentHelper.m_44833_(this.javelinItem, hitLiving.m_6336_());
        }

        Entity owner = m_19749_();
        DamageSource damageSource = m_269291_().m_269525_(this, owner == null ? this : owner);
        // Set before m_6469_, so later m_6351_ calls skip entities even if this damage is refused.
        this.dealtDamage = true;
        SoundEvent sound = SoundEvents.f_12514_;
        if (target.m_6469_(damageSource, damage)) {
            // After a successful hit on EntityType.f_20566_ the method returns here and skips the
            // bounce, the lightning and the sound.
            if (target.m_6095_() == EntityType.f_20566_) {
                return;
            }

            if (target instanceof LivingEntity hitLiving) {
                if (owner instanceof LivingEntity livingOwner) {
                    EnchantmentHelper.m_44823_(hitLiving, owner);
                    EnchantmentHelper.m_44896_(livingOwner, hitLiving);
                }

                this.m_7761_(hitLiving);
            }
        }

        // Reverses and damps the motion: (1.0, 0.5, 0.0) becomes (-0.01, -0.05, 0.0).
        this.m_20256_(this.m_20184_().m_82542_(-0.01D, -0.1D, -0.01D));
        float volume = 1.0F;
        // Lightning needs a ServerLevel, m_46470_, the channeling enchantment, and m_45527_ at the
        // target's block position.
        if (this.m_9236_() instanceof ServerLevel && this.m_9236_().m_46470_() && this.isChanneling()) {
            BlockPos hitPos = target.m_20183_();
            if (this.m_9236_().m_45527_(hitPos)) {
                LightningBolt lightning = EntityType.f_20465_.m_20615_(this.m_9236_());
                if (lightning != null) {
                    lightning.m_20219_(Vec3.m_82539_(hitPos));
                    // Only a ServerPlayer owner is set as the bolt's cause; any other owner leaves
                    // it null.
                    lightning.m_20879_(owner instanceof ServerPlayer player ? player : null);
                    this.m_9236_().m_7967_(lightning);
                    sound = SoundEvents.f_12521_;
                    volume = 5.0F;
                }
            }
        }

        this.m_5496_(sound, volume, 1.0F);
    }

    public boolean isChanneling() {
        return EnchantmentHelper.m_44936_(this.javelinItem);
    }

    protected boolean m_142470_(Player player) {
        // Besides the base rule, allows pickup when m_36797_ holds, the player passes m_150171_,
        // and the inventory's m_36054_ accepts a copy of the stack.
        return super.m_142470_(player) || this.m_36797_() && this.m_150171_(player) && player.m_150109_().m_36054_(this.m_7941_());
    }

    protected SoundEvent m_7239_() {
        return SoundEvents.f_12515_;
    }

    public void m_6123_(Player player) {
        // Base handling runs only for a player passing m_150171_, or for any player when there is
        // no owner.
        if (this.m_150171_(player) || this.m_19749_() == null) {
            super.m_6123_(player);
        }

    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Type 10 is the NBT compound tag; if the Trident entry is missing or not a compound, the
        // current stack is kept.
        if (compound.m_128425_("Trident", 10)) {
            this.javelinItem = ItemStack.m_41712_(compound.m_128469_("Trident"));
        }

        this.dealtDamage = compound.m_128471_("DealtDamage");
        // Loyalty is recomputed from the loaded stack, since m_7380_ does not store it.
        this.f_19804_.m_135381_(ID_LOYALTY, (byte)EnchantmentHelper.m_44928_(this.javelinItem));
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128365_("Trident", this.javelinItem.m_41739_(new CompoundTag()));
        compound.m_128379_("DealtDamage", this.dealtDamage);
    }

    public void m_6901_() {
        int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
        // A loyal javelin whose pickup is ALLOWED skips the base behaviour entirely.
        if (this.f_36705_ != Pickup.ALLOWED || loyalty <= 0) {
            super.m_6901_();
        }

    }

    protected float m_6882_() {
        return 0.99F;
    }

    public boolean m_6000_(double x, double y, double z) {
        return true;
    }
}
