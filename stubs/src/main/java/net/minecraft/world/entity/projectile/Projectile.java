// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.projectile.Projectile.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;
    private UUID ownerId;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void m_5602_(Entity e) { owner = e; ownerId = e == null ? null : e.m_20148_(); }
    public Entity m_19749_() {
        if (owner == null && ownerId != null)
            for (Entity e : m_9236_().entities()) if (ownerId.equals(e.m_20148_())) owner = e;
        return owner;
    }
    protected boolean m_150171_(Entity e) { return e != null && e.m_20148_().equals(ownerId); }

    /**
     * The inaccuracy argument is ignored here, while the real Projectile adds random spread scaled
     * by it.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity));
        faceMotion();
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }
    protected void faceMotion() {
        Vec3 v = m_20184_();
        m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, Math.hypot(v.f_82479_, v.f_82481_))));
    }
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double r = Math.PI / 180;
        m_6686_(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + roll) * r), Math.cos(yRot * r) * Math.cos(xRot * r), velocity, inaccuracy);
        Vec3 m = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(m.f_82479_, shooter.m_20096_() ? 0 : m.f_82480_, m.f_82481_));
    }

    /**
     * Accepts only living entities and never the owner, while the real Projectile can hit any
     * live, pickable non-spectator entity, and can hit its owner once the projectile has left it.
     */
    protected boolean m_5603_(Entity e) { return e != this && e instanceof LivingEntity && e.m_6084_() && !e.m_5833_() && e != m_19749_(); }
    protected void m_5790_(EntityHitResult hit) {}
    protected void m_8060_(BlockHitResult hit) {}

    protected void m_7380_(CompoundTag tag) { if (ownerId != null) tag.m_128362_("Owner", ownerId); }
    protected void m_7378_(CompoundTag tag) { if (tag.m_128403_("Owner")) { ownerId = tag.m_128342_("Owner"); owner = null; } }
}
