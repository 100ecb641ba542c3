// Stand-in for Farmer's Delight vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity.
package vectorwing.farmersdelight.common.block.entity;

import com.google.gson.*;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class CuttingBoardBlockEntity extends BlockEntity {
    public static final BlockEntityType<CuttingBoardBlockEntity> TYPE = new BlockEntityType<>(CuttingBoardBlockEntity::new, Set.of(), null);
    private static List<JsonObject> recipes;
    private ItemStack stored = ItemStack.f_41583_;

    public CuttingBoardBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }

    public boolean canAddItem(ItemStack stack) { return stored.m_41619_(); }

    public boolean addItem(ItemStack stack) {
        if (!canAddItem(stack) || stack.m_41619_()) return false;
        // Takes the whole held stack, while Farmer's Delight splits off a single item, so a board
        // here can hold a full stack and cut it one item at a time.
        stored = stack.m_41620_(stack.m_41613_());
        return true;
    }

    public ItemStack getStoredItem() { return stored; }

    public boolean processStoredItemUsingTool(ItemStack tool, Player player) {
        if (stored.m_41619_()) return false;
        for (JsonObject r : recipes()) {
            if (!matches(r.get("ingredients"), stored) || !matches(r.get("tool"), tool)) continue;
            for (JsonElement e : r.getAsJsonArray("result")) {
                JsonObject o = e.getAsJsonObject();
                Block.m_49840_(m_58904_(), m_58899_(), new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(o.get("item").getAsString())),
                        o.has("count") ? o.get("count").getAsInt() : 1));
            }
            tool.m_41622_(1, player, p -> {});
            stored.m_41774_(1);
            return true;
        }
        return false;
    }

    private static boolean matches(JsonElement el, ItemStack stack) {
        if (el == null) return false;
        if (el.isJsonArray()) {
            for (JsonElement e : el.getAsJsonArray()) if (matches(e, stack)) return true;
            return false;
        }
        JsonObject o = el.getAsJsonObject();
        if (o.has("item")) return stack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(o.get("item").getAsString()));
        return o.has("tag") && stack.m_204117_(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(o.get("tag").getAsString())));
    }

    /**
     * Recipes come from JSON files under data/<namespace>/recipes in file: classpath roots, read
     * once and then cached, rather than from the game's recipe manager; recipes packed inside jars
     * are skipped.
     */
    private static synchronized List<JsonObject> recipes() {
        if (recipes != null) return recipes;
        List<JsonObject> list = new ArrayList<>();
        try {
            for (java.net.URL url : Collections.list(CuttingBoardBlockEntity.class.getClassLoader().getResources("data"))) {
                URI uri = url.toURI();
                if (!uri.getScheme().equals("file")) continue;
                Path root = Path.of(uri);
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path p : (Iterable<Path>) files::iterator) {
                        Path rel = root.relativize(p);
                        if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipes") || !p.toString().endsWith(".json")) continue;
                        JsonObject o = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
                        if (o.has("type") && o.get("type").getAsString().equals("farmersdelight:cutting")) list.add(o);
                    }
                }
            }
        } catch (Exception e) { throw new IllegalStateException(e); }
        return recipes = list;
    }
}
