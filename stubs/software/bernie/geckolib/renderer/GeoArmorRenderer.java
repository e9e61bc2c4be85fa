// Stand-in for GeckoLib.
package software.bernie.geckolib.renderer;

import net.minecraft.client.model.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.model.*;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel {
    protected final GeoModel<T> model;
    /**
     * This stub only holds the model, while GeckoLib's renderer also draws the armor from it.
     */
    public GeoArmorRenderer(GeoModel<T> model) { this.model = model; }
    public GeoModel<T> getGeoModel() { return model; }
}
