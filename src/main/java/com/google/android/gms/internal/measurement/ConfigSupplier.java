/*
 * Singleton supplier that wraps a z5_2 in a Suppliers.SupplierOfInstance at construction and
 * returns its held instance, cast to v5_2, on every get.
 */
package com.google.android.gms.internal.measurement;

import functional.Supplier;
import functional.Suppliers;

public final class ConfigSupplier implements Supplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final Suppliers.SupplierOfInstance lazyValue;

    public ConfigSupplier() {
        this.lazyValue = new Suppliers.SupplierOfInstance<>(new z5_2());
    }

    @Override
    public final Object get() {
        return (v5_2) this.lazyValue.instance;
    }
}
