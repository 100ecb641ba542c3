// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.entity.AnimatedMonster.Effect.CameraShakeEntity.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Effect;

import net.miauczel.legendary_monsters.entity.ModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CameraShakeEntity extends Entity {
    private float radius, magnitude;
    private int duration, fadeDuration, age;

    public CameraShakeEntity(EntityType<? extends CameraShakeEntity> type, Level level) { super(type, level); }

    public static void cameraShake(Level level, Vec3 pos, float radius, float magnitude, int duration, int fadeDuration) {
        CameraShakeEntity shake = new CameraShakeEntity(ModEntities.CAMERA_SHAKE.get(), level);
        shake.radius = radius;
        shake.magnitude = magnitude;
        shake.duration = duration;
        shake.fadeDuration = fadeDuration;
        shake.m_20219_(pos);
        level.m_7967_(shake);
    }

    public float getRadius() { return radius; }
    public float getMagnitude() { return magnitude; }

    public void m_8119_() {
        super.m_8119_();
        if (++age > duration + fadeDuration) m_146870_();
    }

    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
}
