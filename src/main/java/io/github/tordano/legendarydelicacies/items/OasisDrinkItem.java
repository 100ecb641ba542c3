/*
 * A drink that strips every active effect from the drinker and then from each LivingEntity that
 * m_45976_ finds in a box grown by m_82400_(16) around the drinker's position.
 */
package io.github.tordano.legendarydelicacies.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import vectorwing.farmersdelight.common.item.DrinkableItem;

public class OasisDrinkItem extends DrinkableItem {

    public OasisDrinkItem(Item.Properties properties) {
        super(properties, false, true);
    }

    @Override
    public void affectConsumer(ItemStack stack, Level level, LivingEntity consumer) {
        removeAllEffects(consumer);
        Vec3 center = new Vec3(consumer.m_20185_(), consumer.m_20186_(), consumer.m_20189_());
        AABB aabb = new AABB(center, center).m_82400_(16);
        List<LivingEntity> targets = level.m_45976_(LivingEntity.class, aabb);

        for (LivingEntity target : targets) {
            removeAllEffects(target);
        }
    }

    public void removeAllEffects(LivingEntity living){
        // The effects are copied first so that removals cannot change the collection being looped
        // over.
        List<MobEffectInstance> list = new ArrayList<>(living.m_21220_());

        for(MobEffectInstance ins : list) {
            living.m_21195_(ins.m_19544_());
            // Drop the effect directly if the regular removal left it in place
            if(living.m_21023_(ins.m_19544_()))
                living.m_21221_().remove(ins.m_19544_());
        }
    }
}
