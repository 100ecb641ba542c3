// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ArmorMaterials.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    /**
     * Only diamond; Minecraft defines several more materials.
     */
    DIAMOND(33, new int[]{3, 6, 8, 3}, 10, 2);

    private static final int[] BASE_DURABILITY = {13, 15, 16, 11};
    private final int durability, enchantability;
    private final int[] defense;
    private final float toughness;
    ArmorMaterials(int durability, int[] defense, int enchantability, float toughness) {
        this.durability = durability; this.defense = defense; this.enchantability = enchantability; this.toughness = toughness;
    }
    public int m_266425_(ArmorItem.Type type) { return BASE_DURABILITY[type.ordinal()] * durability; }
    public int m_7366_(ArmorItem.Type type) { return defense[type.ordinal()]; }
    public int m_6646_() { return enchantability; }
    public float m_6651_() { return toughness; }
}
