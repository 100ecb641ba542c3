// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.Block.
package net.minecraft.world.level.block;

import com.google.gson.*;
import java.io.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties p) {
        super(p);
        StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>(this);
        m_7926_(b);
        f_49792_ = b.build(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {}
    protected final void m_49959_(BlockState s) { defaultState = s; }
    public final BlockState m_49966_() { return defaultState; }
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }

    /**
     * Drops spawn at the exact block centre, with no random offset or game-rule check as in
     * Minecraft.
     */
    public static void m_49840_(Level l, BlockPos p, ItemStack s) {
        if (!l.f_46443_ && !s.m_41619_()) l.m_7967_(new ItemEntity(l, p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5, s));
    }

    public BlockState m_5573_(BlockPlaceContext c) { return m_49966_(); }
    public void m_6240_(Level l, Player pl, BlockPos p, BlockState s, BlockEntity be, ItemStack tool) { dropResources(s, l, p); }

    public static void dropResources(BlockState s, Level l, BlockPos p) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(s.m_60734_());
        if (id == null) return;
        // Loot is read straight from the table's JSON on the classpath, unlike Minecraft's loot
        // system: only block-property conditions, children and named items count, each entry
        // yields at most one stack, and functions are ignored.
        try (InputStream in = Block.class.getClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/loot_tables/blocks/" + id.m_135815_() + ".json")) {
            if (in == null) return;
            for (JsonElement pool : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("pools"))
                for (JsonElement e : pool.getAsJsonObject().getAsJsonArray("entries")) m_49840_(l, p, loot(e.getAsJsonObject(), s));
        } catch (IOException ex) { throw new UncheckedIOException(ex); }
    }

    private static ItemStack loot(JsonObject e, BlockState s) {
        for (JsonElement c : e.has("conditions") ? e.getAsJsonArray("conditions") : new JsonArray())
            for (var q : c.getAsJsonObject().getAsJsonObject("properties").entrySet())
                if (s.values.entrySet().stream().noneMatch(v -> v.getKey().toString().equals(q.getKey()) && v.getValue().toString().equals(q.getValue().getAsString()))) return ItemStack.f_41583_;
        for (JsonElement c : e.has("children") ? e.getAsJsonArray("children") : new JsonArray()) {
            ItemStack d = loot(c.getAsJsonObject(), s);
            if (!d.m_41619_()) return d;
        }
        return e.has("name") ? new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(e.get("name").getAsString()))) : ItemStack.f_41583_;
    }

    public ItemStack m_7397_(BlockGetter l, BlockPos p, BlockState s) { return new ItemStack(this); }
    public void m_141947_(Level l, BlockPos p, BlockState s, Entity e) {}
    public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }
}
