// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.state.StateHolder.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class StateHolder<O, S> {
    protected final O f_61112_;
    public final Map<Property<?>, Comparable<?>> values;
    Map<Map<Property<?>, Comparable<?>>, S> all;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) { f_61112_ = owner; this.values = values; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> p) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("No property " + p + " in " + f_61112_);
        return (T) values.get(p);
    }

    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> p, V v) {
        Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
        S s = m.put(p, v) == null ? null : all.get(m);
        if (s == null) throw new IllegalArgumentException("Cannot set " + p + " to " + v + " in " + f_61112_);
        return s;
    }

    /**
     * Prints the owner followed by the map's own text; Minecraft lists name=value pairs in
     * brackets.
     */
    public String toString() { return f_61112_ + "" + values; }
}
