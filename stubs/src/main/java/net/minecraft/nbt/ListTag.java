// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts mixed tag types, which the game's list rejects.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public byte m_7060_() { return TAG_LIST; }
    public ListTag m_6426_() { ListTag l = new ListTag(); for (Tag t : this) l.add(t.m_6426_()); return l; }
}
