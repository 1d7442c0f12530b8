/*
 * Shared supplier of a FlagSnapshot kept in a base.Lazy.Holder built around a
 * FlagProviderOverride.
 */
package com.google.android.gms.internal.measurement;

public final class LazyFlagSupplierOverride implements base.Supplier {
    public static final LazyFlagSupplierOverride INSTANCE = new LazyFlagSupplierOverride();
    public final base.Lazy.Holder holder;

    public LazyFlagSupplierOverride() {
        FlagProviderOverride flagProviderOverride = new FlagProviderOverride();
        this.holder = new base.Lazy.Holder<>(flagProviderOverride);
    }

    /**
     * Calls get on the shared instance only for its effect and discards the value; the result is
     * true whenever the call returns.
     */
    public static boolean ensureInitialized() {
        INSTANCE.get();
        return true;
    }

    @Override // base.Supplier
    public final Object get() {
        return (FlagSnapshot) this.holder.instance;
    }
}
