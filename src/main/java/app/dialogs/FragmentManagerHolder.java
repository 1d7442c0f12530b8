/*
 * Holds a FragmentManager in a public, mutable field, initially null, for other code to read and
 * assign.
 */
package app.dialogs;

import app.ui.base.DefaultValueSupplier;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;

import app.support.LazyFactory;

public final class FragmentManagerHolder {
    public FragmentManager manager;

    static {
        LazyFactory.lazyOf(new DefaultValueSupplier(2));
    }

    public FragmentManagerHolder() {
        new LinkedHashSet<>();
    }
}
