// Stand-in host: the java agent that boots Mixin as its service and weaves every class loaded afterwards.
package standin;

import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.jar.Manifest;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinAgent extends MixinServiceAbstract implements IGlobalPropertyService, IClassProvider, IClassBytecodeProvider, IMixinAuditTrail {
    public static final List<String> APPLIED = Collections.synchronizedList(new ArrayList<>()), CONFIGS = new ArrayList<>();
    private static final Map<String, Object> PROPERTIES = Collections.synchronizedMap(new HashMap<>());
    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
    private static IConsumer<Phase> phaseConsumer;
    static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation inst) throws IOException {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (URL url : Collections.list(LOADER.getResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String names = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (names != null) for (String name : names.split(","))
                    if (!name.isBlank() && !CONFIGS.contains(name.trim())) CONFIGS.add(name.trim());
            }
        }
        CONFIGS.forEach(Mixins::addConfiguration);
        phaseConsumer.accept(Phase.DEFAULT);
        transformer = ((MixinAgent) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain pd, byte[] bytes) {
                // Only first definitions of classes from the system loader are woven;
                // redefinitions, classes of other loaders, and the org/spongepowered,
                // org/objectweb, com/google and standin packages pass through unchanged.
                if (loader != LOADER || name == null || old != null || name.matches("(org/spongepowered|org/objectweb|com/google|standin)/.*")) return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    System.err.println("[mixin] failed to transform " + name);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    @Override
    public void wire(Phase phase, IConsumer<Phase> consumer) {
        super.wire(phase, consumer);
        phaseConsumer = consumer;
    }

    @Override
    protected ILogger createLogger(String name) {
        return new LoggerAdapterConsole(name) {
            @Override
            public void log(Level level, String message, Object... params) { if (level.compareTo(Level.WARN) <= 0) super.log(level, message, params); }
        };
    }
    public String getName() { return "StandinAgent"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    /**
     * This service offers no transformer provider and no class tracker, so Mixin gets null for
     * both.
     */
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return this; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }
    /**
     * The transform argument is ignored: the node is always read from the class file as it sits on
     * the classpath, never from transformed bytes.
     */
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    public void onApply(String className, String mixinName) { APPLIED.add(mixinName.replaceAll(".*:| .*", "")); }
    public void onPostProcess(String className) {}
    public void onGenerate(String className, String generatorName) {}

    private record Key(String name) implements IPropertyKey {}
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(((Key) key).name); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(((Key) key).name, value); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T def) { return (T) PROPERTIES.getOrDefault(((Key) key).name, def); }
    public String getPropertyString(IPropertyKey key, String def) { return Objects.toString(getProperty(key, (Object) def), null); }
}
