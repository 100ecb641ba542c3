// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.entity.ModEntities.
package net.miauczel.legendary_monsters.entity;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Effect.CameraShakeEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.CollapsedKingdom.BeheadedKnight.BeheadedKnightEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.CollapsedKingdom.ResurrectedKnight.ResurrectedKnightEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.*;

public class ModEntities {
    public static final RegistryObject<EntityType<BeheadedKnightEntity>> BEHEADED_KNIGHT = reg("beheaded_knight", BeheadedKnightEntity::new, MobCategory.MONSTER, 0.8F, 2.4F);
    public static final RegistryObject<EntityType<ResurrectedKnightEntity>> RESURRECTED_KNIGHT = reg("resurrected_knight", ResurrectedKnightEntity::new, MobCategory.MONSTER, 0.8F, 2.4F);
    public static final RegistryObject<EntityType<AnnihilationPortalEntity>> ANNIHILATION_PORTAL = reg("annihilation_portal", AnnihilationPortalEntity::new, MobCategory.MISC, 1F, 1F);
    public static final RegistryObject<EntityType<ElectricityEntity>> ELECTRICITY = reg("electricity", ElectricityEntity::new, MobCategory.MISC, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<CameraShakeEntity>> CAMERA_SHAKE = reg("camera_shake", CameraShakeEntity::new, MobCategory.MISC, 0F, 0F);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends Entity> RegistryObject<EntityType<T>> reg(String path, EntityType.EntityFactory<T> factory, MobCategory category, float w, float h) {
        ResourceLocation id = new ResourceLocation("legendary_monsters", path);
        ForgeRegistries.ENTITY_TYPES.register(id, EntityType.Builder.m_20704_(factory, category).m_20699_(w, h).m_20712_(id.toString()));
        return (RegistryObject) RegistryObject.create(id, ForgeRegistries.ENTITY_TYPES);
    }
}
