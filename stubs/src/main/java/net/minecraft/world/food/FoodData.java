// Stand-in for Minecraft 1.20.1 net.minecraft.world.food.FoodData.
package net.minecraft.world.food;

public class FoodData {
    private int food = 20;
    private float saturation = 5;
    public void m_38707_(int nutrition, float saturationMod) {
        food = Math.min(food + nutrition, 20);
        saturation = Math.min(saturation + nutrition * saturationMod * 2, food);
    }
    public int m_38702_() { return food; }
    public void m_38705_(int food) { this.food = food; }
    public boolean m_38721_() { return food < 20; }
}
