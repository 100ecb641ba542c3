// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.EntityGetter.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public interface EntityGetter {
    <T extends Entity> List<T> m_45976_(Class<T> cls, AABB box);
}
