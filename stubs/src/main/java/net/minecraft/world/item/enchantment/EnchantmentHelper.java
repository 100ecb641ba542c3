// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment ench, ItemStack stack) {
        String id = String.valueOf(Enchantments.getKey(ench));
        // Levels are only floored at zero here, while Minecraft also caps them at 255.
        for (Tag t : stack.m_41785_())
            if (t instanceof CompoundTag c && c.m_128461_("id").equals(id)) return Math.max(0, c.m_128451_("lvl"));
        return 0;
    }
    public static int m_44932_(ItemStack stack) { return m_44843_(Enchantments.f_44957_, stack); }
    public static int m_44928_(ItemStack stack) { return m_44843_(Enchantments.f_44955_, stack); }
    public static boolean m_44936_(ItemStack stack) { return m_44843_(Enchantments.f_44958_, stack) > 0; }
    public static float m_44833_(ItemStack stack, MobType type) {
        int sharp = m_44843_(Enchantments.f_44977_, stack);
        float bonus = sharp > 0 ? 1 + (sharp - 1) * 0.5F : 0;
        if (type == MobType.f_21641_) bonus += 2.5F * m_44843_(Enchantments.f_44978_, stack);
        if (type == MobType.f_21642_) bonus += 2.5F * m_44843_(Enchantments.f_44979_, stack);
        return bonus;
    }
    /**
     * Both hooks are empty here, so no enchantment effects run, unlike Minecraft's.
     */
    public static void m_44823_(LivingEntity victim, Entity attacker) {}
    public static void m_44896_(LivingEntity attacker, Entity target) {}
}
