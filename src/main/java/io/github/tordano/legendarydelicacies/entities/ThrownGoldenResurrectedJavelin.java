/*
 * Gold variant of the thrown javelin that keeps all of the diamond javelin's behaviour and differs
 * only in the entity type it is registered and spawned as.
 */
package io.github.tordano.legendarydelicacies.entities;

import io.github.tordano.legendarydelicacies.init.EntityTypeRegistry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The gold javelin's thrown entity: the diamond javelin's behaviour on its own entity type.
 */
public class ThrownGoldenResurrectedJavelin extends ThrownDiamondResurrectedJavelin {
    public ThrownGoldenResurrectedJavelin(EntityType<? extends ThrownGoldenResurrectedJavelin> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Throw-time constructor: supplies the gold entity type so the parent's shooter and stack
     * handling run unchanged.
     */
    public ThrownGoldenResurrectedJavelin(Level level, LivingEntity shooter, ItemStack stack) {
        super(EntityTypeRegistry.GOLD_RESURRECTED_JAVELIN.get(), level, shooter, stack);
    }
}
