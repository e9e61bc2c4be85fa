// Stand-in for FML.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.*;

public class FMLClientSetupEvent extends Event {
}
