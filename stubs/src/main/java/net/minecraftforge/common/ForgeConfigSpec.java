// Stand-in for Forge 1.20.1 net.minecraftforge.common.ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
    public final Map<String, ConfigValue<?>> values;

    ForgeConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) { ((ConfigValue<Object>) values.get(path)).set(value); }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

        /**
         * Comments are dropped; Forge writes them to the config file.
         */
        public Builder comment(String... comment) { return this; }

        private <V extends ConfigValue<?>> V add(V value) {
            values.put(value.path, value);
            return value;
        }

        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(name, def)); }
        public <T> ConfigValue<T> define(String name, T def) { return add(new ConfigValue<>(name, def, Objects::nonNull)); }
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> def, Predicate<Object> validator) {
            return add(new ConfigValue<>(name, def, v -> v instanceof List<?> l && l.stream().allMatch(validator)));
        }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(new LinkedHashMap<>(values)); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        final String path;
        private final T def;
        private final Predicate<Object> valid;
        private T value;

        ConfigValue(String path, T def, Predicate<Object> valid) {
            this.path = path;
            this.def = def;
            this.valid = valid;
        }

        /**
         * Falls back to the default; Forge throws until the config is loaded.
         */
        public T get() { return value == null ? def : value; }

        public void set(T value) {
            if (!valid.test(value)) throw new IllegalArgumentException(path + ": invalid value " + value);
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean def) { super(path, def, v -> v instanceof Boolean); }
    }
}
