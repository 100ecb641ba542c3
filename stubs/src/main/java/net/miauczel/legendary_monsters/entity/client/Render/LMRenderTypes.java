// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.entity.client.Render.LMRenderTypes.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.minecraft.client.renderer.RenderType;

public class LMRenderTypes extends RenderType {
    private LMRenderTypes() { super("legendary_monsters", null); }
}
