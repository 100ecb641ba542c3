// Stand-in for Minecraft 1.20.1 net.minecraft.world.phys.shapes.VoxelShape.
package net.minecraft.world.phys.shapes;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.phys.*;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
    public boolean m_83281_() { return boxes.isEmpty(); }
    /**
     * Returns the shape's own backing list rather than a new copy as Minecraft builds, so changes
     * to it alter this shape.
     */
    public List<AABB> m_83299_() { return boxes; }
    public double m_83297_(Direction.Axis a) { return max(a == Direction.Axis.X ? b -> b.f_82291_ : a == Direction.Axis.Y ? b -> b.f_82292_ : b -> b.f_82293_); }
    private double max(ToDoubleFunction<AABB> f) { return boxes.stream().mapToDouble(f).max().orElse(Double.NEGATIVE_INFINITY); }
}
