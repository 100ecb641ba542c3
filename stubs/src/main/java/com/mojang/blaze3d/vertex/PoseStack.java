// Stand-in for Minecraft 1.20.1 com.mojang.blaze3d.vertex.PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import org.joml.*;

public class PoseStack {
    private final ArrayDeque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.add(new Pose(new Matrix4f(), new Matrix3f())); }

    public void m_85836_() { poses.add(new Pose(new Matrix4f(m_85850_().pose), new Matrix3f(m_85850_().normal))); }

    public void m_85849_() { poses.removeLast(); }

    public Pose m_85850_() { return poses.getLast(); }

    public boolean m_85851_() { return poses.size() == 1; }

    public void m_252880_(float x, float y, float z) { m_85850_().pose.translate(x, y, z); }

    /**
     * The normal matrix always takes plain reciprocals here, while Minecraft leaves it unchanged
     * for uniform positive scales and renormalizes it otherwise.
     */
    public void m_85841_(float x, float y, float z) { m_85850_().pose.scale(x, y, z); m_85850_().normal.scale(1 / x, 1 / y, 1 / z); }

    public void m_252781_(Quaternionf q) { m_85850_().pose.rotate(q); m_85850_().normal.rotate(q); }

    public record Pose(Matrix4f pose, Matrix3f normal) {
        public Matrix4f m_252922_() { return pose; }
        public Matrix3f m_252943_() { return normal; }
    }
}
