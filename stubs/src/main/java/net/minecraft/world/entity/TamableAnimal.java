// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class TamableAnimal extends LivingEntity {
    private LivingEntity owner;
    public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public boolean m_21824_() { return owner != null; }
    public LivingEntity m_269323_() { return owner; }
    /**
     * Takes any entity; Minecraft's tame requires a Player.
     */
    public void tame(LivingEntity owner) { this.owner = owner; }
}
