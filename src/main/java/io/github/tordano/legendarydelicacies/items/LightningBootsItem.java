/*
 * Boots that add a speed bonus in the feet slot, never lose durability, and turn a long fall into
 * a ring of electric bolts. The per-tick handler keeps a boolean flag and a float distance in the
 * stack's tag. While m_20096_ is false, it clears the flag and copies f_19789_ into the float. On
 * the first tick it is true, it sets the flag; if the stored distance is above 3, it also plays a
 * sound, spawns 16 ElectricityEntity bolts and zeroes the distance.
 */
package io.github.tordano.legendarydelicacies.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.ElectricityEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LightningBootsItem extends ArmorItem {

    public LightningBootsItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The armour's own modifiers are copied first, so the speed bonus is added on top of them.
        builder.putAll(m_7167_(slot));

        if (slot == EquipmentSlot.FEET) {
            // MULTIPLY_BASE with 0.3 adds 30% of the base value: a base of 0.1 gains 0.03.
            builder.put(Attributes.f_22279_, new AttributeModifier(UUID.fromString("12345678-4321-1145-1145-114514191981"), "add_speed", 0.3, AttributeModifier.Operation.MULTIPLY_BASE));

        }
        return builder.build();
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        // Whatever damage is requested, 0 is stored.
        super.setDamage(stack, 0);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected) {
        if (!level.m_5776_() && holder instanceof LivingEntity entity) {
            // Compared by reference, so only this exact stack object in the slot from m_40402_
            // triggers the effect.
            if (entity.m_6844_(this.m_40402_()) == stack){
                CompoundTag tag = stack.m_41784_();

                if (entity.m_20096_()){
                    // The flag lets a burst fire only once per grounded stretch, until an airborne
                    // tick clears it.
                    if (!tag.m_128471_("LMDLigntningBootsOnFloor")){
                        tag.m_128379_("LMDLigntningBootsOnFloor",true);
                        float fallDistance = tag.m_128457_("LMDLigntningBootsFallingDis");
                        if(fallDistance > 3) {
                            level.m_5594_(null, entity.m_20097_(), SoundEvents.f_12558_, SoundSource.PLAYERS, 1.0F, 0.9F);

                            float fallAddition = fallDistance - 3;
                            // A stored distance of 5.5 gives fallAddition 2.5, life 12 + 2 × 6 =
                            // 24, and damage 10.5 for every bolt.
                            int life = 12 + (int) Math.floor(fallAddition) * 6;

                            // All bolts share one spawn point, offset one unit from the wearer at
                            // m_6080_ in radians plus 1.
                            double theta = (entity.m_6080_() * (Math.PI / 180.0));
                            theta += 1;
                            double vecX = Math.cos(theta);
                            double vecZ = Math.sin(theta);

                            int numberOfBolts = 16;
                            float angleStep = 360.0F / numberOfBolts;
                            entity.m_5496_(SoundEvents.f_12558_, 1F, 0.9F);
                            for (int i = 0; i < numberOfBolts; ++i) {
                                // The step is 22.5 degrees and i - 8 runs from -8 to 7, so angles
                                // span m_6080_ - 180 to m_6080_ + 157.5, a full ring.
                                float angle = entity.m_6080_() + (i - numberOfBolts / 2) * angleStep;
                                float rad = (float) Math.toRadians(angle);
                                double dx = -Math.sin(rad);
                                double dz = Math.cos(rad);
                                float damage = fallAddition + 8;
                                float y = Mth.m_14107_(entity.m_20186_());
                                ElectricityEntity bolt = new ElectricityEntity(entity, dx, 0, dz, entity.m_9236_(), damage, angle, life);
                                double spawnX = entity.m_20185_() + vecX ;  // Horizontal shift relative to the spawning position
                                double spawnZ = entity.m_20189_() + vecZ ;
                                bolt.m_6034_(spawnX, y, spawnZ);

                                level.m_7967_(bolt);
                            }

                            // Only reset after a burst; a distance of 3 or less stays until the
                            // next airborne tick overwrites it.
                            tag.m_128350_("LMDLigntningBootsFallingDis",0f);
                        }
                    }
                } else {
                    if (tag.m_128471_("LMDLigntningBootsOnFloor")){
                        tag.m_128379_("LMDLigntningBootsOnFloor",false);
                    }
                    // Rewritten every airborne tick, so the value read on landing comes from the
                    // last airborne tick.
                    tag.m_128350_("LMDLigntningBootsFallingDis",entity.f_19789_);
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237115_("item.legendary_monsters.atm_boots1").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.legendary_delicacies.lightning_boots").m_130940_(ChatFormatting.GRAY));
    }
}
