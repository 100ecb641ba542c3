// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.CollapsedKingdom.BeheadedKnight.BeheadedKnightEntity.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.CollapsedKingdom.BeheadedKnight;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BeheadedKnightEntity extends Monster {
    private int textureVariant;
    private boolean sleep;

    public BeheadedKnightEntity(EntityType<? extends BeheadedKnightEntity> type, Level level) {
        super(type, level);
        m_21051_(Attributes.f_22276_).m_22100_(120);
        m_21051_(Attributes.f_22281_).m_22100_(14);
        m_21051_(Attributes.f_22279_).m_22100_(0.25);
        m_21153_(m_21233_());
    }

    public void setTextureVariant(int variant) { textureVariant = variant; }
    public int getTextureVariant() { return textureVariant; }
    public void setSleep(boolean sleep) { this.sleep = sleep; }
    public boolean isSleep() { return sleep; }

    public void moveToBlockPos(BlockPos pos) { m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5); }
}
