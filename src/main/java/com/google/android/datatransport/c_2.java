/*
 * Immutable named value with a required non-null name, built only through the static factory a.
 * Equality and hashCode rest on the name alone.
 */
package com.google.android.datatransport;

import androidx.camera.camera2.internal.x_2;

public final class c_2 {
    public final String a;

    /**
     * Private, so a(String) is the only way to create one; a null name throws here.
     */
    private c_2(String name) {
        if (name != null) {
            this.a = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    public static c_2 a(String name) {
        return new c_2(name);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof c_2)) {
            return false;
        }
        // Reuses the parameter variable to hold the other instance's name before the String
        // comparison.
        object = ((c_2)object).a;
        return this.a.equals(object);
    }

    @Override
    public final int hashCode() {
        // For example, two instances named alike always hash alike, since only the name's hash XOR
        // 1000003 is used.
        return this.a.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return x_2.i(new StringBuilder("Encoding{name=\""), this.a, "\"}");
    }
}
