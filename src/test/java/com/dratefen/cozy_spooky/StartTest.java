/*
 * Tests the mod's startup, its creative tabs, its villager trades, its entity renderers and its
 * tooltips. The first test runs the example host in a separate JVM with the same classpath and
 * reads its combined output. That way its result does not depend on whether the mod was booted in
 * this JVM. The other tests touch TestWorld, whose static block boots the mod here before any
 * registry is read. tab, items, offers and tooltip turn registry and event results into lists that
 * the asserts can compare.
 */
package com.dratefen.cozy_spooky;

import static org.junit.jupiter.api.Assertions.*;

import com.dratefen.cozy_spooky.client.*;
import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.model.*;

/** The start, the creative tabs, the trades and the client side. */
class StartTest {

    @Test
    void startLogsAndListsWhatItRegistered() throws IOException, InterruptedException {
        // Starts the same java binary with this test's classpath and runs ExampleHost. stderr is
        // merged into stdout, so any stack trace ends up in out.
        Process host = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), "net.neoforged.fml.ExampleHost").redirectErrorStream(true).start();
        String out = new String(host.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Exit code 0 is expected, and out serves as the failure message.
        assertEquals(0, host.waitFor(), out);
        assertTrue(out.contains("Cozy Spooky & Autumn Harvest initialized"), out);
        // Checks the logged registration order: seat, then flying_broom, then sheet_ghost.
        assertTrue(out.contains("entity_type: [cozy_spooky:seat, cozy_spooky:flying_broom, cozy_spooky:sheet_ghost"), out);
        // Every registered entity type must have a logged max_health line.
        for (DeferredHolder<?, ?> type : ModEntities.ENTITY_TYPES.getEntries()) {
            assertTrue(out.contains(type.getId() + " max_health="), type.getId()::toString);
        }
        // Neither the word Exception nor the word null may appear anywhere in the log.
        assertFalse(out.contains("Exception") || out.contains("null"), out);
    }

    @Test
    void theModTabListsEveryItemAndTheVanillaTabsTheirShare() {
        CreativeModeTab main = ModCreativeTab.MAIN.get();
        assertEquals("Cozy Spooky & Autumn Harvest", main.getDisplayName().getString());
        assertEquals(TestWorld.item("cozy_jack_o_lantern"), main.getIconItem().getItem());
        List<Item> own = new ArrayList<>();
        // Collects every registered item in the cozy_spooky namespace, in registry iteration
        // order. The main tab must list exactly these 31 items in the same order.
        BuiltInRegistries.ITEM.forEach(i -> { if (BuiltInRegistries.ITEM.getKey(i).getNamespace().equals("cozy_spooky")) own.add(i); });
        assertEquals(31, own.size());
        assertEquals(own, items(main));
        assertEquals(Stream.of("sweet_mini_pumpkin_seeds", "candy_corn_basket", "paper_garland", "autumn_door_wreath",
                "flying_broom").map(TestWorld::item).toList(), items(tab(CreativeModeTabs.INGREDIENTS)));
        assertEquals(List.of(TestWorld.item("cozy_witch_hat")), items(tab(CreativeModeTabs.COMBAT)));
        assertEquals(10, items(tab(CreativeModeTabs.FOOD_AND_DRINKS)).size());
        assertEquals(8, items(tab(CreativeModeTabs.BUILDING_BLOCKS)).size());
        assertEquals(7, items(tab(CreativeModeTabs.SPAWN_EGGS)).size());
    }

    private static CreativeModeTab tab(ResourceKey<CreativeModeTab> key) {
        // Looks the tab up in the registry by the location of its key.
        return BuiltInRegistries.CREATIVE_MODE_TAB.get(key.location());
    }

    private static List<Item> items(CreativeModeTab tab) {
        return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
    }

    @Test
    void theFarmerTradesTheModsGoodsAndTheLibrarianNothing() {
        // Looking up an item touches TestWorld first, so the mod is booted before the trades are
        // read.
        TestWorld.item("candy_corn");
        Map<Integer, List<VillagerTrades.ItemListing>> farmer = VillagerTrades.TRADES.get(VillagerProfession.FARMER);
        // The offers are compared as MerchantOffer strings in the form "count item -> count item".
        // The farmer has three trades at level 1 and two at level 2.
        assertEquals(List.of("6 cozy_spooky:sweet_mini_pumpkin -> 1 minecraft:emerald",
                "15 cozy_spooky:autumn_sweet_potato -> 1 minecraft:emerald",
                "1 minecraft:emerald -> 4 cozy_spooky:sweet_mini_pumpkin_seeds"), offers(farmer.get(1)));
        assertEquals(List.of("1 minecraft:emerald -> 2 cozy_spooky:spiced_pumpkin_pie",
                "1 minecraft:emerald -> 6 cozy_spooky:candy_corn"), offers(farmer.get(2)));
        VillagerTrades.TRADES.get(VillagerProfession.LIBRARIAN).values().forEach(l -> assertTrue(l.isEmpty()));
    }

    private static List<String> offers(List<VillagerTrades.ItemListing> listings) {
        // getOffer is called with a null trader and a null random, so these listings must not need
        // either.
        return listings.stream().map(l -> l.getOffer(null, null)).map(MerchantOffer::toString).toList();
    }

    @Test
    void everyEntityTypeGetsItsRenderer() throws ReflectiveOperationException {
        TestWorld.item("candy_corn");
        // Renderers are built from a fresh Context. Nine are expected: the seat plus the eight
        // types in rows.
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        assertEquals(9, renderers.size());
        assertInstanceOf(NoopRenderer.class, renderers.get(ModDecor.SEAT.get()));
        // Each row holds an entity id, whether the model turns the head, and the shadow radius.
        String[][] rows = {{"flying_broom", "false", "0.3"}, {"sheet_ghost", "true", "0.42"}, {"witch_familiar_cat", "true", "0.42"},
            {"pumpkin_pixie", "true", "0.3"}, {"button_scarecrow", "true", "0.49"}, {"scarf_raven", "true", "0.3"},
            {"pumpkin_skunk", "true", "0.42"}, {"plush_bat", "true", "0.35"}};
        for (String[] row : rows) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("cozy_spooky", row[0]));
            ModGeoRenderer<?> renderer = assertInstanceOf(ModGeoRenderer.class, renderers.get(type));
            GeoModel<?> model = renderer.getGeoModel();
            // The resources are read with a null animatable, so these paths must depend only on
            // the type.
            assertEquals("cozy_spooky:geo/entity/" + row[0] + ".geo.json", model.getModelResource(null).toString());
            assertEquals("cozy_spooky:textures/entity/" + row[0] + ".png", model.getTextureResource(null).toString());
            // Both values are read by reflection from fields declared on DefaultedEntityGeoModel
            // and on EntityRenderer.
            assertEquals(Boolean.valueOf(row[1]), TestWorld.field(model, DefaultedEntityGeoModel.class, "turnsHead"));
            assertEquals(Float.valueOf(row[2]), TestWorld.field(renderer, EntityRenderer.class, "shadowRadius"));
        }
    }

    @Test
    void tooltipLinesGoUnderTheNameOfTheItemsThatHaveThem() {
        // The broom's two hint lines must follow the name line, and its third line must be gray.
        List<Component> broom = tooltip(TestWorld.item("flying_broom"));
        assertEquals(List.of("Flying Broom", "Use on a block to set it down, then use it to ride.", "Hit it to pack it away."),
                broom.stream().map(Component::getString).toList());
        assertEquals(Style.EMPTY.withColor(ChatFormatting.GRAY), broom.get(2).getStyle());
        // The cookie and the vanilla emerald have no hints, so only the name line remains.
        assertEquals(1, tooltip(TestWorld.item("pumpkin_cookie")).size());
        assertEquals(1, tooltip(BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace("emerald"))).size());
    }

    private static List<Component> tooltip(Item item) {
        // Every item starts with the same single line, the broom's name. Listeners on the NeoForge
        // bus add to the list in place, and it is returned after the post.
        List<Component> lines = new ArrayList<>(List.of(Component.literal("Flying Broom")));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item), lines));
        return lines;
    }
}
