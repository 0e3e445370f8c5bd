// Stand-in for Forge's FML mod loader: finds, constructs and sets up each mod on the class path, once.
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class ModLoader {
    private static Dist dist;

    public static synchronized void load(Dist side) throws Exception {
        if (dist != null) return;
        dist = side;
        List<IEventBus> buses = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException e) {
                    // opened for an earlier mods.toml
                }
            }
            Path toml = Path.of(uri);
            // Only the first modId in each mods.toml is read, whereas Forge loads every mod listed
            // in the file.
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(toml));
            if (!modId.find()) throw new IllegalStateException("no modId in " + url);
            IEventBus bus = new EventBus();
            buses.add(bus);
            load(modId.group(1), toml.getParent().getParent(), bus, side);
        }
        // Each mod bus gets a single RegisterEvent here, whereas Forge posts one for each
        // registry.
        for (IEventBus bus : buses) bus.post(new RegisterEvent());
        for (IEventBus bus : buses) bus.post(new EntityAttributeCreationEvent());
        if (side == Dist.CLIENT) for (IEventBus bus : buses) bus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    /** Reads the annotations of each class in the mod's code source without loading it; loads only the mod and its subscribers. */
    private static void load(String modId, Path root, IEventBus bus, Dist side) throws Exception {
        List<String> mods = new ArrayList<>();
        Map<String, IEventBus> subscribers = new LinkedHashMap<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                String name = node.name.replace('/', '.');
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    List<Object> values = annotation.values == null ? List.of() : annotation.values;
                    if (annotation.desc.equals(Type.getDescriptor(Mod.class)) && values.get(1).equals(modId)) mods.add(name);
                    if (!annotation.desc.equals(Type.getDescriptor(Mod.EventBusSubscriber.class))) continue;
                    IEventBus target = MinecraftForge.EVENT_BUS;
                    boolean onSide = true;
                    for (int i = 0; i < values.size(); i += 2) {
                        if (values.get(i).equals("bus") && ((String[]) values.get(i + 1))[1].equals("MOD")) target = bus;
                        if (values.get(i).equals("value")) onSide = ((List<?>) values.get(i + 1)).stream().anyMatch(d -> ((String[]) d)[1].equals(side.name()));
                    }
                    if (onSide) subscribers.put(name, target);
                }
            }
        }
        FMLJavaModLoadingContext.set(bus);
        for (String mod : mods) Class.forName(mod).getConstructor().newInstance();
        for (Map.Entry<String, IEventBus> subscriber : subscribers.entrySet()) subscriber.getValue().register(Class.forName(subscriber.getKey()));
    }
}
