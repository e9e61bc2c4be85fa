// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable.client;

import net.minecraft.client.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface GeoRenderProvider {
    <T extends LivingEntity> HumanoidModel<?> getGeoArmorRenderer(T livingEntity, ItemStack itemStack,
                                                                  EquipmentSlot equipmentSlot,
                                                                  HumanoidModel<T> original);
}
