// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.state.StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final List<S> states = new ArrayList<>();

    public S m_61090_() { return states.get(0); }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> props = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }
        /**
         * Adds without checks; Minecraft rejects duplicate names and properties with fewer than
         * two values.
         */
        public Builder<O, S> m_61104_(Property<?>... p) { props.addAll(List.of(p)); return this; }

        public StateDefinition<O, S> build(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            List<Map<Property<?>, Comparable<?>>> maps = List.of(Map.of());
            for (Property<?> p : props) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> m : maps) for (Comparable<?> v : p.m_6908_()) {
                    Map<Property<?>, Comparable<?>> c = new HashMap<>(m);
                    c.put(p, v);
                    next.add(c);
                }
                maps = next;
            }
            StateDefinition<O, S> d = new StateDefinition<>();
            Map<Map<Property<?>, Comparable<?>>, S> all = new HashMap<>();
            for (Map<Property<?>, Comparable<?>> m : maps) {
                S s = factory.apply(owner, m);
                s.all = all;
                all.put(m, s);
                d.states.add(s);
            }
            return d;
        }
    }
}
