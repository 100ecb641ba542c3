/*
 * Arrow-like projectile for the monstrous knife that keeps its own stack for the thrown knife.
 * That stack adds enchantment bonus damage on hit, is returned as the pickup item and through
 * ItemSupplier, and is saved and loaded under the "Knife" key so it survives the entity being
 * saved and reloaded.
 */
package io.github.tordano.legendarydelicacies.entities;

import io.github.tordano.legendarydelicacies.init.EntityTypeRegistry;
import io.github.tordano.legendarydelicacies.init.ItemRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * The thrown monstrous knife: carries the thrown stack, hurts what it hits and is picked up as that stack.
 */
public class ThrownMonstrousKnifeEntity extends AbstractArrow implements ItemSupplier {
    /**
     * Default for entities built from the type alone, such as when loading, before any saved stack
     * replaces it.
     */
    private ItemStack knifeItem = new ItemStack(ItemRegistry.MONSTROUS_KNIFE.get());

    public ThrownMonstrousKnifeEntity(EntityType<? extends ThrownMonstrousKnifeEntity> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownMonstrousKnifeEntity(Level level, LivingEntity shooter, ItemStack stack) {
        super(EntityTypeRegistry.THROWN_MONSTROUS_KNIFE.get(), shooter, level);
        this.knifeItem = stack.m_41777_();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        Entity target = hitResult.m_82443_();
        // Base damage 6; against a living target the enchantment bonus the knife stack gives for
        // that target is added, e.g. a bonus of 2.5 makes 8.5.
        float damage = 6.0F;
        if (target instanceof LivingEntity living) {
            damage += EnchantmentHelper.m_44833_(this.knifeItem, living.m_6336_());
        }
        Entity owner = this.m_19749_();
        // With no owner, the knife itself stands in as the attacker of the damage source.
        target.m_6469_(this.m_269291_().m_269525_(this, owner == null ? this : owner), damage);
        this.m_20256_(this.m_20184_().m_82542_(-0.01, -0.1, -0.01));
    }

    @Override
    protected ItemStack m_7941_() {
        return this.knifeItem.m_41777_();
    }

    @Override
    public ItemStack m_7846_() {
        return this.knifeItem;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128365_("Knife", this.knifeItem.m_41739_(new CompoundTag()));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The saved stack is read only when a "Knife" entry of the expected tag type is present;
        // otherwise the default stack from the field stays.
        if (compound.m_128425_("Knife", 10)) {
            this.knifeItem = ItemStack.m_41712_(compound.m_128469_("Knife"));
        }
    }
}
