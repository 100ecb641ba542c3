// Stand-in for Minecraft 1.20.1 net.minecraft.network.chat.MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String key;
    public final List<ChatFormatting> styles = new ArrayList<>();
    MutableComponent(String key) { this.key = key; }
    public MutableComponent m_130940_(ChatFormatting format) { styles.add(format); return this; }
    public String m_6111_() { return key; }
    public String toString() { return key + styles; }
}
