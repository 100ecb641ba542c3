// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.List;
import org.joml.Vector3f;

public class ModelPart {
    public final List<Cube> cubes;

    public ModelPart(List<Cube> cubes) { this.cubes = cubes; }

    /**
     * Draws each cube's six faces with only 0/1 UVs; the game also applies the part's offset,
     * rotation, visibility and children.
     */
    public void m_104306_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) {
        PoseStack.Pose p = pose.m_85850_();
        for (Cube c : cubes)
            for (int f = 0; f < 6; f++) {
                int ax = f >> 1, b1 = (ax + 1) % 3, b2 = (ax + 2) % 3;
                Vector3f n = p.m_252943_().transform(new Vector3f().setComponent(ax, (f & 1) * 2 - 1)).normalize();
                for (int k = 0; k < 4; k++) {
                    int i = k == 1 || k == 2 ? 1 : 0, j = k >> 1;
                    Vector3f v = new Vector3f().setComponent(ax, c.at(f & 1, ax)).setComponent(b1, c.at(i, b1)).setComponent(b2, c.at(j, b2)).div(16);
                    p.m_252922_().transformPosition(v);
                    out.m_5954_(v.x, v.y, v.z, r, g, b, a, i, j, overlay, light, n.x, n.y, n.z);
                }
            }
    }

    public record Cube(Vector3f from, Vector3f to) {
        float at(int side, int axis) { return (side == 0 ? from : to).get(axis); }
    }
}
