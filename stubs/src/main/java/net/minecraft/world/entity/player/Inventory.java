// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.player.Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = slots(36), f_35975_ = slots(4), f_35976_ = slots(1);
    private final List<List<ItemStack>> parts = List.of(f_35974_, f_35975_, f_35976_);
    private final Player player;
    public int f_35977_;

    public Inventory(Player player) { this.player = player; }
    private static List<ItemStack> slots(int n) { return new ArrayList<>(Collections.nCopies(n, ItemStack.f_41583_)); }
    public int m_6643_() { return 41; }
    public ItemStack m_8020_(int slot) {
        for (List<ItemStack> c : parts) { if (slot < c.size()) return c.get(slot); slot -= c.size(); }
        return ItemStack.f_41583_;
    }
    public void m_6836_(int slot, ItemStack stack) {
        for (List<ItemStack> c : parts) { if (slot < c.size()) { c.set(slot, stack); return; } slot -= c.size(); }
    }
    public ItemStack m_7407_(int slot, int count) { return m_8020_(slot).m_41620_(count); }
    /**
     * Merging here scans only the 36 main slots in order, while Minecraft first tries the selected
     * slot and then the offhand.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (ItemStack t : f_35974_)
            if (!t.m_41619_() && ItemStack.m_150942_(t, stack)) {
                int n = Math.min(stack.m_41613_(), t.m_41741_() - t.m_41613_());
                t.m_41764_(t.m_41613_() + n);
                stack.m_41774_(n);
                if (stack.m_41619_()) return true;
            }
        int free = -1;
        for (int i = 0; free < 0 && i < 36; i++) if (f_35974_.get(i).m_41619_()) free = i;
        if (free < 0) return false;
        f_35974_.set(free, stack.m_41777_());
        stack.m_41764_(0);
        return true;
    }
    public void m_36057_(ItemStack stack) {
        for (List<ItemStack> c : parts) for (int i = 0; i < c.size(); i++) if (c.get(i) == stack) c.set(i, ItemStack.f_41583_);
    }
    void tick() {
        for (List<ItemStack> c : parts)
            for (int i = 0; i < c.size(); i++) {
                ItemStack s = c.get(i);
                if (!s.m_41619_()) s.m_41720_().m_6883_(s, player.m_9236_(), player, i, c == f_35974_ && i == f_35977_);
            }
    }
}
