// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    /**
     * Only DeferredRegister sets this in the stub, through bind; NeoForge resolves the value
     * lazily from the registry by key.
     */
    private T value;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    @Override public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
        return value;
    }
    @Override public R value() { return get(); }
    public ResourceLocation getId() { return key.location(); }
    void bind(T value) { this.value = value; }
}
