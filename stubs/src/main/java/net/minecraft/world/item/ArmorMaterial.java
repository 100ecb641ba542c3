// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ArmorMaterial.
package net.minecraft.world.item;

/**
 * Four of Minecraft's eight methods.
 */
public interface ArmorMaterial {
    int m_266425_(ArmorItem.Type type);
    int m_7366_(ArmorItem.Type type);
    int m_6646_();
    float m_6651_();
}
