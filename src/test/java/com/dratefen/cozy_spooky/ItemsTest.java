/*
 * Tests the mod's foods, placeable dishes, the Autumn Warmth effect, the witch hat and the flying
 * broom in levels from TestWorld. Most tests give a player a stack and use it on the ground block
 * or on the block above through TestWorld.useOn and TestWorld.use. They then check food level,
 * stack size, block state, effects and entities. Players made by hungry start at food 0, so the
 * food level after eating shows the gain directly.
 */
package com.dratefen.cozy_spooky;

import static com.dratefen.cozy_spooky.TestWorld.ABOVE;
import static com.dratefen.cozy_spooky.TestWorld.GROUND;
import static org.junit.jupiter.api.Assertions.*;

import com.dratefen.cozy_spooky.decor.*;
import com.dratefen.cozy_spooky.item.*;
import java.util.*;
import java.util.concurrent.atomic.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.animatable.client.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.renderer.*;

/** Foods, placed dishes, Autumn Warmth, the witch hat and the flying broom. */
class ItemsTest {
    /**
     * Only these dishes should give Autumn Warmth when eaten; the food test checks every food
     * against this list.
     */
    private static final List<String> WARM = List.of("spiced_pumpkin_pie", "ghost_marshmallow_cocoa", "sweet_potato_soup");

    /**
     * Starting from 0 food, the level after eating equals the nutrition gained, as long as it
     * stays at or below the cap of 20.
     */
    private static Player hungry(ServerLevel level, ItemStack held) {
        Player player = TestWorld.player(level, held);
        player.getFoodData().setFoodLevel(0);
        return player;
    }

    @Test
    void eachFoodFeedsByItsOwnValuesAndOnlyTheWarmDishesWarm() {
        ServerLevel level = TestWorld.floor();
        // Each food gets a fresh player on the same level. Stacks of 2 show that eating takes
        // exactly one.
        for (String name : List.of("sweet_mini_pumpkin", "autumn_sweet_potato", "spectral_berries", "candy_corn", "pumpkin_cookie",
                "gingerbread_cookie", "spiced_pumpkin_pie", "ghost_marshmallow_cocoa", "sweet_potato_soup", "gothic_toffee_apple")) {
            ItemStack stack = TestWorld.stack(name, 2);
            Player player = hungry(level, stack);
            stack.finishUsingItem(level, player);
            // The expected nutrition comes from the item's own FOOD component, so this check
            // follows whatever values the items declare.
            assertEquals(stack.get(DataComponents.FOOD).nutrition(), player.getFoodData().getFoodLevel(), name);
            assertEquals(1, stack.getCount(), name);
            assertEquals(WARM.contains(name), player.hasEffect(ModDecor.AUTUMN_WARMTH), name);
        }
        // The basket is placed as a dish rather than eaten from the hand, so it must carry no FOOD
        // component.
        assertNull(TestWorld.stack("candy_corn_basket", 1).get(DataComponents.FOOD));
    }

    @Test
    void aPiePlacedOnStoneIsEatenInOneBite() {
        ServerLevel level = TestWorld.floor();
        ItemStack pie = TestWorld.stack("spiced_pumpkin_pie", 2);
        Player player = hungry(level, pie);
        // Using a pie on stone places it instead of eating it, spends one of the two pies and
        // returns CONSUME.
        assertEquals(InteractionResult.CONSUME, TestWorld.useOn(player, GROUND, Direction.UP));
        assertSame(ModDecor.SPICED_PUMPKIN_PIE_PLACED.get(), level.getBlockState(ABOVE).getBlock());
        assertEquals(1, pie.getCount());
        // Using the placed pie eats all of it at once: food goes from 0 to 8, Warmth is given, and
        // the block becomes air.
        assertEquals(InteractionResult.CONSUME, TestWorld.use(player, ABOVE));
        assertEquals(8, player.getFoodData().getFoodLevel());
        assertTrue(player.hasEffect(ModDecor.AUTUMN_WARMTH));
        assertTrue(level.getBlockState(ABOVE).isAir());
    }

    @Test
    void theBasketGivesFourBitesOfCandyCornAndAFullPlayerTakesNone() {
        ServerLevel level = TestWorld.floor();
        Player player = hungry(level, TestWorld.stack("candy_corn_basket", 1));
        TestWorld.useOn(player, GROUND, Direction.UP);
        // Each use is one bite, adding 1 to BITES and 1 to food. Candy corn is not one of the warm
        // dishes, so no Warmth follows.
        for (int bite = 1; bite <= 3; bite++) {
            TestWorld.use(player, ABOVE);
            assertEquals(bite, level.getBlockState(ABOVE).getValue(DishBlock.BITES));
            assertEquals(bite, player.getFoodData().getFoodLevel());
        }
        assertFalse(player.hasEffect(ModDecor.AUTUMN_WARMTH));
        // At full food (20) a use returns PASS and BITES stays at 3. Once the player is hungry
        // again, the fourth bite removes the basket.
        player.getFoodData().setFoodLevel(20);
        assertEquals(InteractionResult.PASS, TestWorld.use(player, ABOVE));
        assertEquals(3, level.getBlockState(ABOVE).getValue(DishBlock.BITES));
        player.getFoodData().setFoodLevel(0);
        TestWorld.use(player, ABOVE);
        assertTrue(level.getBlockState(ABOVE).isAir());
    }

    @Test
    void aDishNeedsASolidBlockBelow() {
        ServerLevel level = TestWorld.floor();
        Player player = hungry(level, TestWorld.stack("sweet_potato_soup", 2));
        TestWorld.useOn(player, GROUND, Direction.UP);
        // Removing the stone under the placed soup must turn the soup into air, so a dish cannot
        // stay without its support.
        level.removeBlock(GROUND, false);
        assertTrue(level.getBlockState(ABOVE).isAir());
        // The west face of the stone at (1,0,0) aims at the emptied cell (0,0,0). Below that cell
        // is y -1, which is outside the floor, so placing returns FAIL.
        assertEquals(InteractionResult.FAIL, TestWorld.useOn(player, new BlockPos(1, 0, 0), Direction.WEST));
    }

    @Test
    void autumnWarmthThawsAndHealsEverySixtyTicksBelowFullHealth() {
        Player player = TestWorld.player(TestWorld.floor(), ItemStack.EMPTY);
        // The effect lasts 200 ticks, longer than the 120 ticks this test runs (59, then 1, then
        // 60).
        player.addEffect(new MobEffectInstance(ModDecor.AUTUMN_WARMTH, 200));
        player.setTicksFrozen(100);
        player.setHealth(10.0F);
        // By the end of ticks 1 to 59 freezing is already cleared but nothing has healed yet; tick
        // 60 heals one point, from 10 to 11.
        for (int tick = 1; tick < 60; tick++) player.tick();
        assertEquals(0, player.getTicksFrozen());
        assertEquals(10.0F, player.getHealth());
        player.tick();
        assertEquals(11.0F, player.getHealth());
        // At full health (20), another 60 ticks heal nothing, so healing applies only below full
        // health.
        player.setHealth(20.0F);
        for (int tick = 0; tick < 60; tick++) player.tick();
        assertEquals(20.0F, player.getHealth());
    }

    @Test
    void theWitchHatIsAHelmetWithItsRendererFromTheProvider() {
        WitchHatItem hat = (WitchHatItem) TestWorld.item("cozy_witch_hat");
        assertEquals(EquipmentSlot.HEAD, hat.getEquipmentSlot());
        // The hat's defence must equal the COZY_WITCH material's helmet defence.
        assertEquals(ModItems.COZY_WITCH.get().getDefense(ArmorItem.Type.HELMET), hat.getDefense());
        assertEquals(1, new ItemStack(hat).get(DataComponents.MAX_STACK_SIZE));
        AtomicReference<GeoRenderProvider> provider = new AtomicReference<>();
        // createGeoRenderer hands its provider to the consumer, and the AtomicReference captures
        // it for the calls below.
        hat.createGeoRenderer(provider::set);
        Object renderer = provider.get().getGeoArmorRenderer(null, new ItemStack(hat), EquipmentSlot.HEAD, null);
        GeoModel<WitchHatItem> model = assertInstanceOf(GeoArmorRenderer.class, renderer).getGeoModel();
        // The model, texture and animation paths are compared as one string built by
        // List.toString.
        assertEquals("[cozy_spooky:geo/item/armor/cozy_witch_hat.geo.json, cozy_spooky:textures/entity/cozy_witch_hat.png, "
                + "cozy_spooky:animations/item/armor/cozy_witch_hat.animation.json]", List.of(model.getModelResource(hat),
                model.getTextureResource(hat), model.getAnimationResource(hat)).toString());
        // A second call with an empty stack and a null slot must return the very same renderer, so
        // the provider reuses one instance.
        assertSame(renderer, provider.get().getGeoArmorRenderer(null, ItemStack.EMPTY, null, null));
    }

    @Test
    void theBroomIsSetDownRiddenAndFlownAlongTheLook() {
        ServerLevel level = TestWorld.floor();
        ItemStack item = TestWorld.stack("flying_broom", 2);
        Player player = TestWorld.player(level, item);
        // The first use sets a broom down and spends one of the two items. With instabuild
        // (creative) on, the second use sets another down without spending one, which leaves one
        // item and two brooms above the ground.
        TestWorld.useOn(player, GROUND, Direction.UP);
        player.getAbilities().instabuild = true;
        TestWorld.useOn(player, GROUND, Direction.UP);
        assertEquals(1, item.getCount());
        assertEquals(2, level.getEntitiesOfClass(FlyingBroomEntity.class, new AABB(ABOVE)).size());
        FlyingBroomEntity broom = level.getEntitiesOfClass(FlyingBroomEntity.class, new AABB(ABOVE)).get(0);
        broom.setPos(0.5, 2.0, 0.5);
        // Interacting while sneaking must not mount the broom. A plain interaction mounts the
        // player, and broom_whoosh is the only sound played.
        player.setShiftKeyDown(true);
        broom.interact(player, InteractionHand.MAIN_HAND);
        assertFalse(player.isPassenger());
        player.setShiftKeyDown(false);
        broom.interact(player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(player), broom.getPassengers());
        assertEquals(List.of(ModSounds.event("broom_whoosh")), level.sounds);
        // zza is the rider's forward input. After one tick the broom moves at speed 0.06 with
        // gravity off. After the second tick its z speed is 0.108.
        player.zza = 1.0F;
        broom.tick();
        assertEquals(0.06, broom.getDeltaMovement().length(), 1e-9);
        assertTrue(broom.isNoGravity());
        broom.tick();
        assertEquals(0.108, broom.getDeltaMovement().z, 1e-9);
    }

    @Test
    void theBroomSinksAboveTheCeilingAndFallsUnridden() {
        ServerLevel level = TestWorld.floor();
        Player player = TestWorld.player(level, ItemStack.EMPTY);
        FlyingBroomEntity broom = ModDecor.FLYING_BROOM.get().create(level);
        // The broom is placed at y 20, which this test treats as above the ceiling. One ridden
        // tick then gives a downward speed of 0.01, and once the rider leaves, gravity is back on.
        broom.setPos(0.5, 20.0, 0.5);
        player.startRiding(broom);
        broom.tick();
        assertEquals(-0.01, broom.getDeltaMovement().y, 1e-9);
        player.stopRiding();
        broom.tick();
        assertFalse(broom.isNoGravity());
    }

    @Test
    void hittingTheBroomPacksItUpOnlyForAPlayerAndWhenNobodyRides() {
        ServerLevel level = TestWorld.floor();
        Player player = TestWorld.player(level, ItemStack.EMPTY);
        // Runs in survival and then in creative. In both modes, a hit with no player source, or
        // while ridden, returns false, and a player's hit on an empty broom removes it.
        for (boolean creative : new boolean[]{false, true}) {
            player.getAbilities().instabuild = creative;
            FlyingBroomEntity broom = ModDecor.FLYING_BROOM.get().create(level);
            assertFalse(broom.hurt(new DamageSource(null, Set.of()), 1.0F));
            player.startRiding(broom);
            assertFalse(broom.hurt(new DamageSource(player, Set.of()), 1.0F));
            player.stopRiding();
            assertTrue(broom.hurt(new DamageSource(player, Set.of()), 1.0F));
            assertTrue(broom.isRemoved());
        }
        // Across both rounds only one of the two packed brooms drops an item.
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-9, -9, -9, 9, 9, 9));
        assertEquals(List.of(TestWorld.item("flying_broom")), drops.stream().map(d -> d.getItem().getItem()).toList());
        FlyingBroomEntity broom = ModDecor.FLYING_BROOM.get().create(level);
        // Damage tagged BYPASSES_INVULNERABILITY removes the broom even without a player source.
        assertTrue(broom.hurt(new DamageSource(null, Set.of(DamageTypeTags.BYPASSES_INVULNERABILITY)), 10.0F));
        assertTrue(broom.isRemoved());
    }
}
