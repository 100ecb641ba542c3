/*
 * Registers the four thrown projectile entity types through one helper, so all share the same MISC
 * category and builder chain; only the name and factory differ.
 */
package io.github.tordano.legendarydelicacies.init;

import io.github.tordano.legendarydelicacies.LegendaryDelicacies;
import io.github.tordano.legendarydelicacies.entities.ThrownDiamondResurrectedJavelin;
import io.github.tordano.legendarydelicacies.entities.ThrownGoldenResurrectedJavelin;
import io.github.tordano.legendarydelicacies.entities.ThrownMonstrousKnifeEntity;
import io.github.tordano.legendarydelicacies.entities.ThrownTesseractKnifeEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityTypeRegistry {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, LegendaryDelicacies.MODID);

    public static final RegistryObject<EntityType<ThrownTesseractKnifeEntity>> THROWN_TESSERACT_KNIFE =
            projectile("thrown_tesseract_knife", ThrownTesseractKnifeEntity::new);
    public static final RegistryObject<EntityType<ThrownMonstrousKnifeEntity>> THROWN_MONSTROUS_KNIFE =
            projectile("thrown_monstrous_knife", ThrownMonstrousKnifeEntity::new);
    public static final RegistryObject<EntityType<ThrownDiamondResurrectedJavelin>> DIAMOND_RESURRECTED_JAVELIN =
            projectile("diamond_resurrected_javelin", ThrownDiamondResurrectedJavelin::new);
    public static final RegistryObject<EntityType<ThrownGoldenResurrectedJavelin>> GOLD_RESURRECTED_JAVELIN =
            projectile("golden_resurrected_javelin", ThrownGoldenResurrectedJavelin::new);

    /**
     * The factory is each entity class's (type, level) constructor, the one the game uses to
     * create an entity from its type, for example when loading; throw-time constructors are called
     * from other code.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> projectile(String name, EntityType.EntityFactory<T> factory) {
        // The name goes both to the register call and to the builder, and the whole builder chain
        // runs lazily inside the supplier.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC)
                .m_20699_(0.5F, 0.5F).m_20702_(4).m_20717_(20).m_20712_(name));
    }
}
