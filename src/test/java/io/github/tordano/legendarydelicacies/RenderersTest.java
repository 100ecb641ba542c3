/*
 * Renders the mod's entity renderers, built through the factories captured at registration, into
 * recording buffers and checks the draws. turned() zeroes two fields and then sets both angles to
 * 120. At partial tick .25 that gives the 30 degrees the javelin test undoes with its inverse
 * matrix. The tests check texture, blend state, light, vertex positions or item poses, and that
 * the pose stack ends in the state m_85851_ tests for.
 */
package io.github.tordano.legendarydelicacies;

import static io.github.tordano.legendarydelicacies.init.EntityTypeRegistry.*;
import static java.lang.Math.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers;
import org.joml.*;
import org.junit.jupiter.api.*;
import standin.Launcher;

class RenderersTest {
    @BeforeAll static void load() { Launcher.load(); }

    @SuppressWarnings("unchecked")
    static EntityRenderer<Entity> r(EntityType<?> t) { return (EntityRenderer<Entity>) RegisterRenderers.RENDERERS.get(t).create(new EntityRendererProvider.Context()); }

    /**
     * Creates the entity on the given level, zeroes f_19859_ and f_19860_, and sets both angles to
     * 120. Interpolating from 0 to 120 at .25 gives 30.
     */
    static Entity turned(EntityType<?> t, ClientLevel l) {
        Entity e = t.m_20615_(l);
        e.f_19859_ = e.f_19860_ = 0;
        e.m_146922_(120);
        e.m_146926_(120);
        return e;
    }

    @Test void javelinsDrawModelLowerTurnedWithBlendAndOwnTexture() {
        javelin(DIAMOND_RESURRECTED_JAVELIN.get(), "diamond");
        javelin(GOLD_RESURRECTED_JAVELIN.get(), "golden");
    }

    void javelin(EntityType<?> t, String tex) {
        PoseStack ps = new PoseStack();
        BufferSource b = new BufferSource();
        // Renders at partial tick .25 into a buffer that records each draw.
        r(t).renderLit(turned(t, new ClientLevel()), 0, .25f, ps, b);
        Draw d = b.draws.get(0);
        assertEquals(1, b.draws.size());
        assertEquals(new ResourceLocation(LegendaryDelicacies.MODID, "textures/item/" + tex + "_resurrected_javelin.png"), d.type.texture);
        // Blending is on for the draw and off again afterwards.
        assertTrue(d.blend && !RenderSystem.blend && ps.m_85851_() && !d.vertices.isEmpty());
        // Undoes a one-block drop and the two 30-degree turns. Every vertex must then fall within
        // a thin box of ±.07 across and ±.51 along the length.
        Matrix4f inv = new Matrix4f().translate(0, -1, 0).rotateY((float) toRadians(30)).rotateX((float) toRadians(-30)).invert();
        for (Vertex v : d.vertices) {
            Vector3f p = inv.transformPosition(new Vector3f(v.pos()));
            assertTrue(abs(p.x) < .07 && abs(p.y) < .51 && abs(p.z) < .07, tex + p);
            // 15 << 20 is full sky light with zero block light, packed.
            assertEquals(15 << 20, v.light());
        }
    }

    @Test void knivesDrawOwnStackTurnedToFlightAfterCameraSkip() {
        knife(THROWN_TESSERACT_KNIFE.get(), 15);
        knife(THROWN_MONSTROUS_KNIFE.get(), 0);
    }

    /**
     * The camera entity is a player at the origin. The knife is rendered at three positions and
     * tick counts, and only two of these may produce an item draw. The last expected light field
     * puts the block value in bits 4 and up.
     */
    void knife(EntityType<?> t, int block) {
        ClientLevel l = new ClientLevel();
        Minecraft.m_91087_().entityRenderDispatcher.f_114358_.entity = new Player(l);
        ItemRenderer ir = Minecraft.m_91087_().itemRenderer;
        ir.rendered.clear();
        EntityRenderer<Entity> r = r(t);
        Entity k = turned(t, l);
        PoseStack ps = new PoseStack();
        int[][] cases = {{34, 1}, {34, 2}, {35, 0}};
        for (int[] c : cases) {
            k.m_6034_(c[0] / 10.0, 0, 0);
            k.f_19797_ = c[1];
            r.renderLit(k, 0, .25f, ps, new BufferSource());
        }
        assertEquals(2, ir.rendered.size());
        Matrix4f m = new Matrix4f().rotateY((float) toRadians(-60)).rotateZ((float) toRadians(-105)).translate(0, -.2f, 0);
        for (ItemRenderer.Rendered d : ir.rendered)
            assertTrue(d.stack() == ((ItemSupplier) k).m_7846_() && d.context() == ItemDisplayContext.GROUND
                    && d.light() == (block << 4 | 15 << 20) && m.equals(d.pose(), 1e-5f), d + "");
        assertTrue(ps.m_85851_());
        // The texture location reported for the knife is the block atlas.
        assertEquals(TextureAtlas.f_118259_, r.m_5478_(k));
    }
}
