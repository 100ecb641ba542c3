// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.entity.client.Model.Item.ResurrectedJavelinItemModel.
package net.miauczel.legendary_monsters.entity.client.Model.Item;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;

public class ResurrectedJavelinItemModel extends Model {
    private final ModelPart root;

    public ResurrectedJavelinItemModel(ModelPart root) { this.root = root; }

    public void m_7695_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) { root.m_104306_(pose, out, light, overlay, r, g, b, a); }
}
