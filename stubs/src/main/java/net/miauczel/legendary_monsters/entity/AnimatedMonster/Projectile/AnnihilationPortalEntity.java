// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.AnnihilationPortalEntity.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile;

import net.miauczel.legendary_monsters.damagetype.ModDamageTypes;
import net.miauczel.legendary_monsters.entity.ModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class AnnihilationPortalEntity extends Entity {
    private int warmup, life;
    private float damage, scale;
    private LivingEntity owner;

    public AnnihilationPortalEntity(EntityType<? extends AnnihilationPortalEntity> type, Level level) { super(type, level); }

    public AnnihilationPortalEntity(Level level, double x, double y, double z, float yaw, int warmup, LivingEntity owner,
                                    int life, float damage, boolean unused, float scale) {
        this(ModEntities.ANNIHILATION_PORTAL.get(), level);
        m_6034_(x, y, z);
        m_146922_(yaw);
        this.warmup = Math.max(warmup, 0);
        this.owner = owner;
        this.life = life;
        this.damage = damage;
        this.scale = scale;
    }

    public float getDamage() { return damage; }

    public void m_8119_() {
        super.m_8119_();
        if (warmup-- == 0 && !m_9236_().f_46443_)
            for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(scale)))
                if (e != owner) e.m_6469_(ModDamageTypes.causeAnnihilationDamage(this, owner), damage);
        if (warmup < 0 && --life <= 0) m_146870_();
    }

    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
}
