// Stand-in host: plays Forge's part, loading the mod whose META-INF/mods.toml is on the classpath.
package standin;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class Launcher {
    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
    private static final String[] HOLDERS = {"minecraft.world.level.block.Blocks", "minecraft.world.item.Items", "minecraft.world.effect.MobEffects",
            "minecraft.world.entity.EntityType", "minecraft.world.entity.ai.attributes.Attributes", "minecraft.sounds.SoundEvents",
            "minecraft.core.particles.ParticleTypes", "minecraft.world.item.enchantment.Enchantments", "minecraftforge.common.ForgeMod"};
    private static String modId;

    public static void main(String[] args) { load(); }

    public static synchronized String load() {
        try {
            return modId != null ? modId : (modId = start());
        } catch (Exception e) {
            throw new IllegalStateException("mod loading failed", e);
        }
    }

    private static void log(Object line) { System.out.println("[standin] " + line); }

    private static String start() throws Exception {
        URL toml = LOADER.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("no META-INF/mods.toml on the classpath");
        Matcher m;
        try (var in = toml.openStream()) {
            m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()).split("\\[\\[dependencies")[0]);
        }
        if (!m.find()) throw new IllegalStateException("no modId in " + toml);
        String id = m.group(1);
        log("mod " + id);
        for (String holder : HOLDERS) Class.forName("net." + holder, true, LOADER);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Class<?> modClass = null;
        int subscribers = 0;
        for (String name : annotatedClasses(toml)) {
            Class<?> c = Class.forName(name, false, LOADER);
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id)) modClass = c;
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers whose sides include CLIENT are registered, as on a Forge client;
            // subscribers limited to the dedicated server are skipped.
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(id)) && Arrays.asList(sub.value()).contains(Dist.CLIENT)) {
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                subscribers++;
            }
        }
        if (modClass == null) throw new IllegalStateException("no @Mod(\"" + id + "\") class");
        modClass.getDeclaredConstructor().newInstance();
        log("constructed " + modClass.getName() + "; subscribers " + subscribers);
        StringBuilder counts = new StringBuilder("registered");
        // Forge posts a RegisterEvent for every registry, but this host posts one only for these
        // seven, so anything the mod registers in any other registry is never registered here.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENTITY_TYPES,
                ForgeRegistries.SOUND_EVENTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.ATTRIBUTES)) {
            modBus.post(new RegisterEvent(registry));
            counts.append(' ').append(registry.getRegistryKey().m_135782_().m_135815_()).append('=').append(count(registry, id));
        }
        log(counts);
        ModLoadingContext.get().configs.forEach(config -> modBus.post(new ModConfigEvent.Loading(config)));
        log(ModLoadingContext.get().configs.size() + " configs loaded");
        modBus.post(new FMLCommonSetupEvent());
        log("common setup done");
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        log(EntityRenderersEvent.RegisterRenderers.RENDERERS.size() + " entity renderers registered");
        if (MixinAgent.transformer != null) MixinAgent.transformer.audit(MixinEnvironment.getCurrentEnvironment());
        log(MixinAgent.APPLIED.size() + " mixins applied " + MixinAgent.APPLIED);
        return id;
    }

    private static <T> long count(IForgeRegistry<T> registry, String namespace) {
        return registry.getValues().stream().filter(v -> namespace.equals(registry.getKey(v).m_135827_())).count();
    }

    private static List<String> annotatedClasses(URL toml) throws Exception {
        String url = toml.toString();
        Path root = url.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(new URI(url.substring(4, url.indexOf("!/"))))).getPath("/")
                : Path.of(toml.toURI()).getParent().getParent();
        List<String> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                // The prefix test matches any annotation whose descriptor starts with the Mod
                // name, including nested ones such as Mod$EventBusSubscriber, so both kinds reach
                // the loop in start.
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.startsWith("Lnet/minecraftforge/fml/common/Mod")))
                    found.add(node.name.replace('/', '.'));
            }
        }
        return found;
    }
}
