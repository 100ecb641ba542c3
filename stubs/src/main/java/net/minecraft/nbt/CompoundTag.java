// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private record Val(byte m_7060_, Object v) implements Tag { public Tag m_6426_() { return this; } public String toString() { return String.valueOf(v); } }
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte m_7060_() { return TAG_COMPOUND; }
    public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); tags.forEach((k, t) -> c.tags.put(k, t.m_6426_())); return c; }
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public boolean m_128425_(String key, int type) {
        Tag t = tags.get(key);
        if (t == null) return false;
        int id = t.m_7060_();
        return id == type || type == TAG_ANY_NUMERIC && id >= TAG_BYTE && id <= TAG_DOUBLE;
    }
    private void put(String key, int id, Object v) { tags.put(key, new Val((byte) id, v)); }
    private Number num(String key) { return tags.get(key) instanceof Val v && v.v instanceof Number n ? n : 0; }

    public void m_128379_(String key, boolean v) { put(key, TAG_BYTE, (byte) (v ? 1 : 0)); }
    public boolean m_128471_(String key) { return num(key).byteValue() != 0; }
    public void m_128344_(String key, byte v) { put(key, TAG_BYTE, v); }
    public byte m_128445_(String key) { return num(key).byteValue(); }
    public void m_128405_(String key, int v) { put(key, TAG_INT, v); }
    public int m_128451_(String key) { return num(key).intValue(); }
    public void m_128350_(String key, float v) { put(key, TAG_FLOAT, v); }
    public float m_128457_(String key) { return num(key).floatValue(); }
    public void m_128347_(String key, double v) { put(key, TAG_DOUBLE, v); }
    public double m_128459_(String key) { return num(key).doubleValue(); }
    public void m_128359_(String key, String v) { put(key, TAG_STRING, v); }
    public String m_128461_(String key) { return tags.get(key) instanceof Val v && v.v instanceof String s ? s : ""; }
    /**
     * Keeps the UUID object itself under the int-array type, not the game's four ints.
     */
    public void m_128362_(String key, UUID v) { put(key, TAG_INT_ARRAY, v); }
    public boolean m_128403_(String key) { return tags.get(key) instanceof Val v && v.v instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) ((Val) tags.get(key)).v; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * The element type is ignored; the game gives an empty list when the stored list holds another
     * type.
     */
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }

    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
    public String toString() { return tags.toString(); }
}
