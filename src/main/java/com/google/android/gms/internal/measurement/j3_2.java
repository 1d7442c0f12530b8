/*
 * Singleton I3_2 that supports only subclasses of i3_2 and gets their J3_2 by asking that class's
 * i3_2.k instance for n(3). Any failure in that lookup is rethrown as a RuntimeException naming
 * the class.
 */
package com.google.android.gms.internal.measurement;

public final class j3_2 implements I3_2 {
    public static final j3_2 g = new j3_2();

    @Override
    public final boolean a(Class<?> cls) {
        return i3_2.class.isAssignableFrom(cls);
    }

    @Override
    public final J3_2 b(Class<?> cls) {
        if (!i3_2.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            return (J3_2) i3_2.k(cls.asSubclass(i3_2.class)).n(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }
}
