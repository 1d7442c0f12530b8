/*
 * Exposes a fixed ViewModelStore as a ViewModelStoreOwner; every call to getViewModelStore returns
 * the instance given to the constructor.
 */
package app.home4;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LifecycleOwnerHolder implements ViewModelStoreOwner {
    public final ViewModelStore store;

    public LifecycleOwnerHolder(ViewModelStore store) {
        this.store = store;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.store;
    }
}
