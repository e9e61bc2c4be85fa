// Stand-in for the NeoForge loader (FML): the example host.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.village.*;
import net.neoforged.neoforge.registries.*;

public final class ExampleHost {
    private static final List<String> STAND_IN = List.of("net/", "com/mojang/", "software/");
    private static String modId;
    public static void main(String[] args) throws Exception { boot(); }
    public static synchronized String boot() throws Exception {
        if (modId != null) return modId;
        IEventBus modBus = BusBuilder.builder().build();
        List<Class<?>> classes = modClasses();
        Class<?> entry = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class"));
        String id = entry.getAnnotation(Mod.class).value();
        entry.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(id));
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            // The modid attribute is not checked here, unlike FML, which registers a subscriber
            // only for the mod it names.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
            }
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            modBus.post(new RegisterEvent(registry));
            print(registry.key().location().getPath(), registry.keySet().stream().filter(k -> k.getNamespace().equals(id)));
        }
        modBus.post(new EntityAttributeCreationEvent());
        print("attributes", DefaultAttributes.SUPPLIERS.entrySet().stream()
                .map(e -> e.getKey() + " max_health=" + e.getValue().getValue(Attributes.MAX_HEALTH)));
        modBus.post(new RegisterSpawnPlacementsEvent());
        print("spawn placements", BuiltInRegistries.ENTITY_TYPE.keySet().stream().map(BuiltInRegistries.ENTITY_TYPE::get)
                .filter(t -> SpawnPlacements.getPlacementType(t) != null));
        // Client setup follows registration directly with no common setup event, unlike FML, which
        // fires FMLCommonSetupEvent first.
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        print("renderers", EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).entrySet().stream()
                .map(e -> e.getKey() + " " + e.getValue().getClass().getSimpleName()));
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab));
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, key));
            print("tab " + key.location() + " (" + tab.getDisplayName().getString() + ", icon " + tab.getIconItem() + ")",
                    tab.getDisplayItems().stream());
        }
        for (VillagerProfession profession : BuiltInRegistries.VILLAGER_PROFESSION) {
            var trades = VillagerTrades.TRADES.computeIfAbsent(profession, p -> new HashMap<>());
            for (int level = 1; level <= 5; level++) trades.putIfAbsent(level, new ArrayList<>());
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            trades.forEach((level, listings) -> print("trades " + profession.name() + " " + level,
                    listings.stream().map(l -> l.getOffer(null, null))));
        }
        modId = id;
        return id;
    }
    private static void print(String step, Stream<?> entries) {
        System.out.println(step + ": " + entries.map(String::valueOf).toList());
    }
    private static List<Class<?>> modClasses() throws Exception {
        Path root = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace('\\', '/');
                if (STAND_IN.stream().noneMatch(name::startsWith) && !name.contains("$")) {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false,
                            ExampleHost.class.getClassLoader()));
                }
            }
        }
        return classes;
    }
}
