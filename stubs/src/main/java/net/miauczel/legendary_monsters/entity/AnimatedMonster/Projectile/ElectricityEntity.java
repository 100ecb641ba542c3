// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.ElectricityEntity.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile;

import net.miauczel.legendary_monsters.damagetype.ModDamageTypes;
import net.miauczel.legendary_monsters.entity.ModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ElectricityEntity extends Entity {
    private LivingEntity owner;
    private Vec3 direction = new Vec3(0, 0, 0);
    private float damage;
    private int life;

    public ElectricityEntity(EntityType<? extends ElectricityEntity> type, Level level) { super(type, level); }

    public ElectricityEntity(LivingEntity owner, double dx, double dy, double dz, Level level, float damage, float angle, int life) {
        this(ModEntities.ELECTRICITY.get(), level);
        this.owner = owner;
        this.direction = new Vec3(dx, dy, dz);
        this.damage = damage;
        this.life = life;
        m_146922_(angle);
    }

    public float getDamage() { return damage; }
    public int getLife() { return life; }
    public Vec3 getDirection() { return direction; }

    public void m_8119_() {
        super.m_8119_();
        Vec3 p = m_20182_().m_82549_(direction);
        m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
        if (!m_9236_().f_46443_)
            for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_()))
                if (e != owner && e.m_6469_(ModDamageTypes.causeAnnihilationDamage(this, owner), damage)) life = 0;
        if (--life <= 0) m_146870_();
    }

    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
}
