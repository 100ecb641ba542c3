// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.item.custom.ShatteredGreatswordItem.
package net.miauczel.legendary_monsters.item.custom;

import java.util.function.Consumer;
import net.miauczel.legendary_monsters.client.ModBlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ShatteredGreatswordItem extends SwordItem {
    public ShatteredGreatswordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return ModBlockEntityWithoutLevelRenderer.INSTANCE;
            }
        });
    }
}
