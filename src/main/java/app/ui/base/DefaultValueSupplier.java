/*
 * Returns a value chosen by kind: 0, 1, 3 and 4 give the shared cf.E_2.a, 2 gives a new
 * FragmentManagerHolder, and any other kind gives a new LinkedHashMap.
 */
package app.ui.base;

import java.util.LinkedHashMap;

import app.dialogs.FragmentManagerHolder;

public final class DefaultValueSupplier implements rf.a_2 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return cf.E_2.a;
            case 1:
                return cf.E_2.a;
            case 2:
                return new FragmentManagerHolder();
            case 3:
                return cf.E_2.a;
            case 4:
                return cf.E_2.a;
            // Negative kinds and kinds above 4 end up here, and each call builds a fresh empty
            // map.
            default:
                return new LinkedHashMap<>();
        }
    }
}
