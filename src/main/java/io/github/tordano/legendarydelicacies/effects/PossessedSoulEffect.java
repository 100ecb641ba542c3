/*
 * Extends the immunity effect with ModEffects.SOUL_FRACTURE as the only effect it removes,
 * registers a -0.5 MULTIPLY_TOTAL modifier on Attributes.f_22276_, and, where m_5776_ is false,
 * marks each equipped stack tagged CAN_BE_POSSESSED with an LMDPossessed boolean.
 */
package io.github.tordano.legendarydelicacies.effects;

import io.github.tordano.legendarydelicacies.tags.LMDTags;

import java.util.List;

import net.miauczel.legendary_monsters.effect.ModEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class PossessedSoulEffect extends LMDImmunityMobEffect {

    public PossessedSoulEffect(MobEffectCategory category, int color) {
        super(category,color,List.of(ModEffects.SOUL_FRACTURE.get()));
        this.m_19472_(Attributes.f_22276_, "b80ac761-4e47-49da-92a1-f6c5d3b8692d", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    public void m_6742_(LivingEntity living, int amplifier) {
        // Runs the inherited SOUL_FRACTURE removal before the equipment is tagged.
        super.m_6742_(living, amplifier);
        if (!living.m_9236_().m_5776_()){
            for (EquipmentSlot slot : EquipmentSlot.values()){
                ItemStack equip = living.m_6844_(slot);
                if (equip.m_204117_(LMDTags.CAN_BE_POSSESSED)){
                    CompoundTag tag = equip.m_41783_();
                    // A stack with no tag only gets an empty one from m_41784_ on this call;
                    // LMDPossessed is written on a later call, once the tag exists.
                    if (tag != null){
                        if (!tag.m_128471_("LMDPossessed")){
                            tag.m_128379_("LMDPossessed",true);
                        }
                    } else {
                        equip.m_41784_();
                    }
                }
            }
        }
    }

    /**
     * Returns -0.5 for every amplifier and modifier, the same amount passed in the constructor.
     */
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        return -0.5D;
    }
}
