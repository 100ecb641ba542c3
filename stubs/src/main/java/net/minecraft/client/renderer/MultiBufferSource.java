// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import org.joml.Vector3f;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        public final List<Draw> draws = new ArrayList<>();

        /**
         * Each call opens a new recorded draw, where the game reuses one builder per render type.
         */
        public Draw m_6299_(RenderType type) { Draw d = new Draw(type); draws.add(d); return d; }
    }

    record Vertex(Vector3f pos, int light, int overlay) {}

    class Draw implements VertexConsumer {
        public final RenderType type;
        public boolean blend = RenderSystem.blend;
        public final List<Vertex> vertices = new ArrayList<>();
        private Vector3f pos;
        private int overlay, light;

        Draw(RenderType type) { this.type = type; }

        public Draw m_5483_(double x, double y, double z) { pos = new Vector3f((float) x, (float) y, (float) z); return this; }
        public Draw m_6122_(int r, int g, int b, int a) { return this; }
        public Draw m_7421_(float u, float v) { return this; }
        public Draw m_86008_(int overlay) { this.overlay = overlay; return this; }
        public Draw m_85969_(int light) { this.light = light; return this; }
        public Draw m_5601_(float x, float y, float z) { return this; }
        /**
         * Keeps only position, light and overlay; colour, UV and normal are dropped.
         */
        public void m_5752_() { vertices.add(new Vertex(pos, light, overlay)); blend &= RenderSystem.blend; }
    }
}
