/*
 * Shared supplier of a BooleanFlag2 that is kept in a base.Lazy.Holder built around a
 * BooleanFlagProvider.
 */
package com.google.android.gms.internal.measurement;

public final class LazyFlagSupplier implements base.Supplier {
    public static final LazyFlagSupplier INSTANCE = new LazyFlagSupplier();
    public final base.Lazy.Holder holder;

    public LazyFlagSupplier() {
        BooleanFlagProvider flagProvider = new BooleanFlagProvider();
        this.holder = new base.Lazy.Holder<>(flagProvider);
    }

    @Override // base.Supplier
    public final Object get() {
        // Reads the holder's instance field directly and casts it, so the field must hold a
        // BooleanFlag2.
        return (BooleanFlag2) this.holder.instance;
    }
}
