// Stand-in for Minecraft 1.20.1 net.minecraft.network.chat.Component.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
    String m_6111_();
}
