// Stand-in for Minecraft 1.20.1 net.minecraft.network.syncher.EntityDataAccessor.
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {}
