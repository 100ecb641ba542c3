// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final AttributeMap attributes = new AttributeMap();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class), worn = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useRemaining, noActionTime;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private DamageSource lastDamage;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = m_21233_();
    }
    protected void m_7378_(CompoundTag tag) { health = tag.m_128457_("Health"); }
    protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }

    public AttributeInstance m_21051_(Attribute a) { return attributes.m_22146_(a); }
    public float m_21223_() { return health; }
    public final float m_21233_() { return (float) m_21051_(Attributes.f_22276_).m_22135_(); }
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public DamageSource m_21225_() { return lastDamage; }
    /**
     * Takes the raw amount off health with no armor, invulnerability frames, events or death
     * handling, all of which Minecraft's hurt applies.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || health <= 0 || this instanceof Player p && p.m_150110_().f_35934_) return false;
        lastDamage = source;
        m_21153_(health - amount);
        return true;
    }
    public MobType m_6336_() { return MobType.f_21640_; }
    public RandomSource m_217043_() { return f_19796_; }
    public void m_21310_(int t) { noActionTime = t; }
    public int m_21216_() { return noActionTime; }

    public final boolean m_7292_(MobEffectInstance i) {
        MobEffect e = i.m_19544_();
        MobEffectInstance old = effects.get(e);
        if (old != null) {
            // Rejects a lower amplifier outright; Minecraft instead keeps a lower but longer
            // effect as a hidden one to resume after the stronger expires.
            if (i.m_19564_() < old.m_19564_() || i.m_19564_() == old.m_19564_() && i.m_19557_() <= old.m_19557_()) return false;
            e.m_6386_(this, attributes, old.m_19564_());
        }
        effects.put(e, i);
        e.m_6385_(this, attributes, i.m_19564_());
        return true;
    }
    public boolean m_21195_(MobEffect e) {
        MobEffectInstance i = effects.remove(e);
        if (i != null) e.m_6386_(this, attributes, i.m_19564_());
        return i != null;
    }
    public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
    public MobEffectInstance m_21124_(MobEffect e) { return effects.get(e); }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
    public Map<MobEffect, MobEffectInstance> m_21221_() { return effects; }
    protected void m_21217_() {
        for (MobEffectInstance i : new ArrayList<>(effects.values()))
            if (effects.get(i.m_19544_()) == i && !i.m_19552_(this, null) && effects.get(i.m_19544_()) == i) m_21195_(i.m_19544_());
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); updateEquipment(); }
    private static EquipmentSlot slot(InteractionHand h) { return h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public ItemStack m_21120_(InteractionHand h) { return m_6844_(slot(h)); }
    public void m_21008_(InteractionHand h, ItemStack s) { m_8061_(slot(h), s); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    /**
     * Empty here; Minecraft broadcasts the item-break event for this slot.
     */
    public void m_21166_(EquipmentSlot slot) {}
    public void m_21190_(InteractionHand h) { m_21166_(slot(h)); }
    protected void updateEquipment() {
        for (EquipmentSlot s : EquipmentSlot.values()) {
            ItemStack old = worn.getOrDefault(s, ItemStack.f_41583_), now = m_6844_(s);
            if (old == now) continue;
            old.m_41638_(s).forEach((a, m) -> m_21051_(a).m_22120_(m.m_22209_()));
            now.m_41638_(s).forEach((a, m) -> { m_21051_(a).m_22120_(m.m_22209_()); m_21051_(a).m_22118_(m); });
            worn.put(s, now);
        }
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack s = m_21120_(hand);
        if (s.m_41619_() || m_6117_()) return;
        useItem = s;
        useRemaining = s.m_41720_().m_8105_(s);
        usedHand = hand;
    }
    public boolean m_6117_() { return !useItem.m_41619_(); }
    public InteractionHand m_7655_() { return usedHand; }
    public void m_5810_() {
        if (m_6117_()) useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useRemaining);
        useItem = ItemStack.f_41583_;
    }
    public ItemStack m_5584_(Level level, ItemStack stack) {
        // Only shrinks the stack; Minecraft also plays the eating sound and applies the food's
        // listed effects.
        if (stack.m_41720_().m_41472_() && !(this instanceof Player p && p.m_150110_().f_35937_)) stack.m_41774_(1);
        return stack;
    }

    public void m_6075_() { super.m_6075_(); m_21217_(); }
    public void m_8119_() {
        super.m_8119_();
        updateEquipment();
        if (!m_6117_()) return;
        ItemStack s = useItem;
        if (m_21120_(usedHand) != s) useItem = ItemStack.f_41583_;
        else {
            s.m_41720_().m_5929_(m_9236_(), this, s, useRemaining);
            // Completes use at zero even for items Minecraft marks to act on release, which it
            // leaves in use.
            if (--useRemaining <= 0 && !m_9236_().f_46443_) {
                useItem = ItemStack.f_41583_;
                m_21008_(usedHand, s.m_41720_().m_5922_(s, m_9236_(), this));
            }
        }
    }
}
