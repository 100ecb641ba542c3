// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.effect.custom.StunTick.
package net.miauczel.legendary_monsters.effect.custom;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class StunTick {
    public static void execute(Level level, Entity entity) {
        if (!(entity instanceof LivingEntity living)) return;
        living.m_20256_(Vec3.f_82478_);
        if (living instanceof Player player) {
            player.m_36335_().m_41524_(player.m_21205_().m_41720_(), 20);
            player.m_36335_().m_41524_(player.m_21206_().m_41720_(), 20);
        }
    }
}
