// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public float attackStrength = 1;
    public int autoSpinAttackTicks;
    public boolean spectator;

    public Player(Level level) {
        super(EntityType.f_20532_, level);
        eyeHeight = 1.62F;
        m_21051_(Attributes.f_22279_).m_22100_(0.1);
        m_21051_(Attributes.f_22281_).m_22100_(1);
    }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return foodData; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public boolean m_5833_() { return spectator; }
    /**
     * Fixed field here; Minecraft derives it from ticks since the last swing and attack speed.
     */
    public float m_36403_(float partialTick) { return attackStrength; }
    public void m_204079_(int ticks) { autoSpinAttackTicks = ticks; }
    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public boolean m_36391_(boolean canAlwaysEat) { return abilities.f_35934_ || canAlwaysEat || foodData.m_38721_(); }
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null) foodData.m_38707_(food.m_38744_(), food.m_38745_());
        return super.m_5584_(level, stack);
    }
    private List<ItemStack> list(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.f_35974_ : slot == EquipmentSlot.OFFHAND ? inventory.f_35976_ : inventory.f_35975_;
    }
    private int index(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.f_35977_ : slot == EquipmentSlot.OFFHAND ? 0 : slot.m_20749_(); }
    public ItemStack m_6844_(EquipmentSlot slot) { return list(slot).get(index(slot)); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { list(slot).set(index(slot), stack); updateEquipment(); }
    /**
     * No throw velocity, pickup delay or thrower, and includeThrower is ignored, unlike
     * Minecraft's drop.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
        if (stack.m_41619_()) return null;
        ItemEntity e = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        m_9236_().m_7967_(e);
        return e;
    }

    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
        inventory.tick();
        if (autoSpinAttackTicks > 0) autoSpinAttackTicks--;
        // Inflates by one on every axis and touches removed entities too; Minecraft uses half a
        // block vertically and skips removed ones.
        for (Entity e : m_9236_().m_45976_(Entity.class, m_20191_().m_82400_(1)))
            if (e != this) e.m_6123_(this);
    }
}
