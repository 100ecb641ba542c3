// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.EntityModelSet.
package net.minecraft.client.model.geom;

import java.util.List;
import org.joml.Vector3f;

public class EntityModelSet {
    /**
     * Ignores the layer and always gives one 2×16×2 cube; the game bakes that layer's model.
     */
    public ModelPart m_171103_(ModelLayerLocation layer) { return new ModelPart(List.of(new ModelPart.Cube(new Vector3f(-1, -8, -1), new Vector3f(1, 8, 1)))); }
}
