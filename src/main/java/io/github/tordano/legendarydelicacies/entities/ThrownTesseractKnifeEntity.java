/*
 * Implements a thrown knife projectile. On hitting a block it opens a ring of portal entities
 * around the impact point plus one at the centre. If its stack carries a loyalty level, it then
 * flies back toward its thrower. Each tick spawns client-side ring and orb particles, decides when
 * entity hits stop, and steers the return. The `bursted` flag is set once by doBurst and saved
 * with the entity; it ends the orb trail and must be true before the knife homes. Loyalty and foil
 * live in synced entity data, and the thrown stack is saved under the "Trident" key.
 */
package io.github.tordano.legendarydelicacies.entities;

import io.github.tordano.legendarydelicacies.init.EntityTypeRegistry;
import io.github.tordano.legendarydelicacies.init.ItemRegistry;

import javax.annotation.Nullable;

import net.miauczel.legendary_monsters.Particle.custom.AnnihilationBombTrail;
import net.miauczel.legendary_monsters.Particle.custom.Circle;
import net.miauczel.legendary_monsters.config.ModConfig;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Effect.CameraShakeEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.AnnihilationPortalEntity;
import net.miauczel.legendary_monsters.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ThrownTesseractKnifeEntity extends AbstractArrow implements ItemSupplier {
   /**
    * Synced byte holding the loyalty level read from the stack by EnchantmentHelper, in the
    * constructor and again on load; it starts at 0 from m_8097_.
    */
   private static final EntityDataAccessor<Byte> ID_LOYALTY = SynchedEntityData.m_135353_(ThrownTesseractKnifeEntity.class, EntityDataSerializers.f_135027_);
   private static final EntityDataAccessor<Boolean> ID_FOIL = SynchedEntityData.m_135353_(ThrownTesseractKnifeEntity.class, EntityDataSerializers.f_135035_);
   /**
    * Default stack so an entity built from the type-only constructor still has an item before any
    * saved data is read.
    */
   private ItemStack knifeItem = new ItemStack(ItemRegistry.TESSERACT_KNIFE.get());
   /**
    * Once true, m_6351_ returns null, so the knife stops hitting entities; it is set by a hit, by
    * f_36704_ passing 4, or from saved data.
    */
   private boolean dealtDamage;
   /**
    * Counts return ticks; only its first value triggers the return sound, and nothing here resets
    * it.
    */
   public int clientSideReturnTickCount;
    /**
     * Set by the first successful doBurst; it stops the orb trail, permits the return and blocks a
     * second burst.
     */
    public boolean bursted;


   public ThrownTesseractKnifeEntity(EntityType<? extends ThrownTesseractKnifeEntity> entityType, Level level) {
      super(entityType, level);
   }

   public ThrownTesseractKnifeEntity(Level level, LivingEntity shooter, ItemStack stack) {
      super(EntityTypeRegistry.THROWN_TESSERACT_KNIFE.get(), shooter, level);
      // A copy, so later changes to the thrower's stack do not alter the knife in flight.
      this.knifeItem = stack.m_41777_();
      this.f_19804_.m_135381_(ID_LOYALTY, (byte)EnchantmentHelper.m_44928_(stack));
      this.f_19804_.m_135381_(ID_FOIL, stack.m_41790_());
   }

   @Override
   protected void m_8097_() {
      super.m_8097_();
      // Registers defaults before any constructor body writes the values.
      this.f_19804_.m_135372_(ID_LOYALTY, (byte)0);
      this.f_19804_.m_135372_(ID_FOIL, false);
   }

    @Override
    public void m_8119_() {
        // Once the counter f_36704_ exceeds 4, entity hits stop just as after a real hit.
        if (f_36704_ > 4) {
            this.dealtDamage = true;
        }
        // Client only, every third tick (f_19797_ = 0, 3, 6...), and only while f_36703_ is false.
        if (!this.f_36703_ && this.m_9236_().f_46443_ && this.f_19797_ % 3 == 0) {
            float yaw = (float) Math.toRadians(-this.m_146908_() + 180.0F);
            double theta = this.m_146908_() * (Math.PI / 180.0);
            // Shifting the yaw angle by one radian places the ring 0.25 blocks to one side, one
            // tick of velocity ahead of the knife.
            theta += 1.0;

            double cosTheta = Math.cos(theta);
            double vecZ = Math.sin(theta);
            Vec3 vec3 = this.m_20184_();
            double spawnX = this.m_20185_() + vec3.f_82479_ + cosTheta * 0.25;
            double spawnZ = this.m_20189_() + vec3.f_82481_ + vecZ * 0.25;
            this.m_9236_().m_7106_(
                    new Circle.RingData(
                            f_19862_ ? 0.0F : yaw,
                            f_19862_ ? 90F : 0.0F,
                            30,
                            1.0F,
                            1.0F,
                            1.0F,
                            1.0F,
                            10,
                            false,
                            Circle.EnumRingBehavior.GROW_THEN_SHRINK
                    ),
                    spawnX, this.m_20186_(), spawnZ,
                    0.0, 0.0, 0.0
            );
        }
      // Before bursting, one orb per tick lands within ±0.75 of the knife on each axis; a random
      // 0.9 gives 1.5 × 0.4 = 0.6.
      if (!bursted) {
          double dx = this.m_20185_() + 1.5F * (this.f_19796_.m_188501_() - 0.5F);
          double dy = this.m_20186_() + 1.5F * (this.f_19796_.m_188501_() - 0.5F);
          double dz = this.m_20189_() + 1.5F * (this.f_19796_.m_188501_() - 0.5F);
          float spread = 0.4F;
          float r = 0.0F;
          // Random spread keeps this value between 0.7647 and 1.1647.
          float g = 0.7647059F + this.f_19796_.m_188501_() * spread;
          float b = 0.0F;
          if (m_9236_().f_46443_) {
              m_9236_().m_7106_(
                      new AnnihilationBombTrail.OrbData(r, g, b, 0.5F, 0.8F, this.m_19879_()),
                      dx, dy, dz,
                      0.0, 0.0, 0.0
              );
          }
      }
        Entity owner = this.m_19749_();
        int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
        // Homing needs a positive level, a finished hit phase or m_36797_, a known owner, and a
        // completed burst.
        if (loyalty > 0 && (this.dealtDamage || this.m_36797_()) && owner != null && this.bursted) {
            // If the owner is dead or a spectating server player, the server drops a copy when
            // pickup is allowed, and the knife is removed on both sides.
            if (!this.isAcceptableReturnOwner()) {
                if (!this.m_9236_().f_46443_ && this.f_36705_ == AbstractArrow.Pickup.ALLOWED) {
                    this.m_5552_(this.m_7941_(), 0.1F);
                }

                this.m_146870_();
            } else {
                this.m_36790_(true);
                Vec3 toOwner = owner.m_146892_().m_82546_(this.m_20182_());
                // The vertical step scales with loyalty: an owner 10 blocks higher at level 3
                // lifts the knife 10 × 0.015 × 3 = 0.45.
                this.m_20343_(this.m_20185_(), this.m_20186_() + toOwner.f_82480_ * 0.015 * loyalty, this.m_20189_());
                if (this.m_9236_().f_46443_) {
                    this.f_19791_ = this.m_20186_();
                }
                double speed = 0.05 * loyalty;
                // Keeps 95% of the old velocity and adds the unit vector to the owner's eyes times
                // 0.05 × level, so level 3 adds 0.15 per tick.
                this.m_20256_(this.m_20184_().m_82490_(0.95).m_82549_(toOwner.m_82541_().m_82490_(speed)));
                if (this.clientSideReturnTickCount == 0) {
                    this.m_5496_(SoundEvents.f_12516_, 10.0F, 1.0F);
                }
                ++this.clientSideReturnTickCount;
            }
        }
        // Runs after the steering so this tick's movement uses the updated velocity.
        super.m_8119_();
    }

    /**
     * True only for a non-null owner whose m_6084_ is true, unless it is a ServerPlayer for which
     * m_5833_ is true.
     */
    private boolean isAcceptableReturnOwner() {
        Entity owner = this.m_19749_();
        if (owner != null && owner.m_6084_()) {
            if (owner instanceof ServerPlayer && owner.m_5833_()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    protected ItemStack m_7941_() {
        // A fresh copy per call, so a dropped or picked-up item never shares the stored stack.
        return this.knifeItem.m_41777_();
    }

    public boolean isFoil() {
        return this.f_19804_.m_135370_(ID_FOIL);
    }

    @Override
    @Nullable
    protected EntityHitResult m_6351_(Vec3 startVec, Vec3 endVec) {
        // After damage is dealt, no entity is found, so the knife passes through entities.
        return this.dealtDamage ? null : super.m_6351_(startVec, endVec);
    }

    protected void m_5790_(EntityHitResult hitResult) {
        Entity entity = hitResult.m_82443_();
        // Base 6 damage, plus the stack's enchantment bonus against the target's m_6336_ category
        // for living targets only.
        float damage = 6.0F;
        if (entity instanceof LivingEntity livingEntity) {
            damage += EnchantmentHelper.m_44833_(this.knifeItem, livingEntity.m_6336_());
        }

        Entity owner = this.m_19749_();
        // Attributed to the owner, or to the knife itself when there is no owner.
        DamageSource source = this.m_269291_().m_269525_(this, owner == null ? this : owner);
        // Set before the hurt call, so even a hit that does no damage ends entity collisions.
        this.dealtDamage = true;
        // Enchantment hooks run only when damage landed on a living target, and only with a living
        // owner.
        if (entity.m_6469_(source, damage) && entity instanceof LivingEntity livingHit) {
            if (owner instanceof LivingEntity livingOwner) {
                EnchantmentHelper.m_44823_(livingHit, owner);
                EnchantmentHelper.m_44896_(livingOwner, livingHit);
            }
            this.m_7761_(livingHit);
        }
        // Reverses and nearly stops the knife: a velocity of (1, -0.5, 0) becomes (-0.01, 0.05,
        // 0).
        this.m_20256_(this.m_20184_().m_82542_(-0.01, -0.1, -0.01));
    }



    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);
        // Every block hit reaches doBurst; only its sound repeats, because the rest is guarded by
        // `bursted`.
        doBurst(this);
        }

    /**
     * Plays the sound every call, but spawns portals, shake and ring only on the first call and
     * only while the owner is a LivingEntity.
     */
    public void doBurst(Entity entity){
        entity.m_5496_(ModSounds.FLAME_BURST.get(), 1.0F, 1.0F);
        if (this.m_19749_() instanceof LivingEntity living && !bursted) {
            int uniformWarmup = -15;
            int lifeTick = 50;
            // Five portals at radius 4 with size 2, each dealing 8 times the config multiplier,
            // sharing the centre portal's warmup and life.
            doPortalEffect(entity, 4, 2, 5, uniformWarmup, 2.0F, lifeTick, 8.0F);
            // The centre portal deals 12.5 times the config multiplier at scale 4, with warmup -15
            // and life 50.
            AnnihilationPortalEntity annihilationPortalEntity = new AnnihilationPortalEntity(
                    entity.m_9236_(),
                    entity.m_20185_(),
                    entity.m_20186_(),
                    entity.m_20189_(),
                    0.0F,
                    uniformWarmup,
                    living,
                    lifeTick, (float) (12.5*ModConfig.MOB_CONFIG.TheTesseractAbilityDamageMultiplier.get()),
                    true, 4F
            );
            entity.m_9236_().m_7967_(annihilationPortalEntity);
            ParticleOptions particleOptions = new Circle.RingData(
                    0.0F,
                    (float) Math.PI / 2F,
                    20,
                    0.0F, // RGBA
                    1.0F,
                    0.0F,
                    1.0F,
                    150,
                    false,
                    Circle.EnumRingBehavior.SHRINK
            );
            // Set after spawning so repeated block hits cannot spawn a second set.
            bursted = true;
            CameraShakeEntity.cameraShake(
                    entity.m_9236_(), entity.m_20182_(),
                    30f,
                    0.1F,
                    5, 5
            );
            // The ring particle is added only on the client; the server still spawns the portals
            // and shake.
            if (entity.m_9236_().f_46443_) {
                entity.m_9236_().m_7106_(
                        particleOptions,
                        entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                        0.0, 0.0, 0.0
                );
            }
        }
    }


    public void doPortalEffect(Entity entity, double multiplier, float size, int amountOfPortals, int warmup, float scale, int life, float damage) {
        for (int k = 0; k < amountOfPortals; ++k) {
            // Spacing is π·size/count plus a start offset of π·size/10. With size 2 and 5 portals,
            // k=0 gives 0.628 rad and k=1 gives 1.885 rad: five even steps around the circle.
            float angle = k * (float)Math.PI * size / amountOfPortals + ((float)Math.PI * size / 10F);
            // Ground search spans from 5 blocks above to 5 blocks below the knife's Y.
            createAnnihilationPortal(entity, entity.m_20185_() + Mth.m_14089_(angle) * multiplier, entity.m_20189_() + Mth.m_14031_(angle) * multiplier, entity.m_20186_() - 5D, entity.m_20186_() + 5D, life, warmup, scale, (float) (damage*ModConfig.MOB_CONFIG.TheTesseractAbilityDamageMultiplier.get()));
        }
    }

    /**
     * Spawns a portal only when a sturdy-topped block is found while walking down. It is lifted by
     * the top of any shape in the block above that ground, such as 0.5 for a bottom slab. Nothing
     * spawns without a living owner.
     */
    private void createAnnihilationPortal(Entity entity, double pX, double pZ, double pMinY, double pMaxY, int life, int pWarmupDelay, float scale, float damage) {
        BlockPos pos = BlockPos.m_274561_(pX, pMaxY, pZ);
        boolean foundGround = false;
        double offset = 0.0D;
        if (this.m_19749_() instanceof LivingEntity living) {
            // Walk down from the top until a block with a sturdy upper face is found
            do {
                BlockPos below = pos.m_7495_();
                BlockState state = entity.m_9236_().m_8055_(below);
                if (state.m_60783_(entity.m_9236_(), below, Direction.UP)) {
                    if (!entity.m_9236_().m_46859_(pos)) {
                        BlockState belowState = entity.m_9236_().m_8055_(pos);
                        VoxelShape shape = belowState.m_60812_(entity.m_9236_(), pos);
                        if (!shape.m_83281_()) {
                            offset = shape.m_83297_(Direction.Axis.Y);
                        }
                    }

                    foundGround = true;
                    break;
                }
                pos = pos.m_7495_();
            } while (pos.m_123342_() >= Mth.m_14107_(pMinY) - 1);

            if (foundGround) {
                entity.m_9236_().m_7967_(new AnnihilationPortalEntity(
                        entity.m_9236_(), pX, pos.m_123342_() + offset, pZ, 0.0F,
                        pWarmupDelay, living, life, damage, true, scale
                ));
            }
        }
    }

   @Override
   protected boolean m_142470_(Player player) {
      // Pickup works through the parent rule, or when m_36797_ holds, the player owns the knife
      // and the inventory accepts a copy.
      return super.m_142470_(player) || this.m_36797_() && this.m_150171_(player) && player.m_150109_().m_36054_(this.m_7941_());
   }

   protected SoundEvent m_7239_() {
      return ModSounds.OBLITERATOR_ARM_SHOOT.get();
   }

   @Override
   public void m_6123_(Player player) {
      // Only the owner, or anyone when the knife has no owner, reaches the parent handling.
      if (this.m_150171_(player) || this.m_19749_() == null) {
         super.m_6123_(player);
      }

   }

   @Override
   public void m_7378_(CompoundTag tag) {
      super.m_7378_(tag);
      // Tag type 10 is a compound; without it the default knife stack stays.
      if (tag.m_128425_("Trident", 10)) {
         this.knifeItem = ItemStack.m_41712_(tag.m_128469_("Trident"));
      }

      this.dealtDamage = tag.m_128471_("DealtDamage");
      this.bursted = tag.m_128471_("Bursted");
      // Loyalty is recomputed from the loaded stack; foil is not restored here.
      this.f_19804_.m_135381_(ID_LOYALTY, (byte)EnchantmentHelper.m_44928_(this.knifeItem));
   }

   @Override
   public void m_7380_(CompoundTag tag) {
      super.m_7380_(tag);
      tag.m_128365_("Trident", this.knifeItem.m_41739_(new CompoundTag()));
      tag.m_128379_("DealtDamage", this.dealtDamage);
      tag.m_128379_("Bursted", this.bursted);
   }

   @Override
   public void m_6901_() {
      int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
      // The parent logic runs only when pickup is not ALLOWED or the level is zero, so a
      // retrievable loyal knife skips it.
      if (this.f_36705_ != AbstractArrow.Pickup.ALLOWED || loyalty <= 0) {
         super.m_6901_();
      }

   }

   protected float m_6882_() {
      return 0.99F;
   }

   public boolean m_6000_(double x, double y, double z) {
      // Returns true for every position passed in.
      return true;
   }

    /**
     * The thrown stack itself, with its enchantments and data, is what the renderer draws.
     */
    @Override
    public ItemStack m_7846_() {
        return this.knifeItem;
    }
}
