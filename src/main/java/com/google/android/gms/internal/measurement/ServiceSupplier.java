package com.google.android.gms.internal.measurement;

import functional.Supplier;
import functional.Suppliers;

public final class ServiceSupplier implements Supplier {
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();
    public final Suppliers.SupplierOfInstance lazyValue;

    public ServiceSupplier() {
        this.lazyValue = new Suppliers.SupplierOfInstance<>(new A5_2());
    }

    @Override
    public final Object get() {
        return (B5_2) this.lazyValue.instance;
    }
}
