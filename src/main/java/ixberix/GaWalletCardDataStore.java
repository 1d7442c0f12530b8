/*
 * Keeps one nullable Boolean and saves and restores it in a BundleAccessor under the fixed key
 * "GAParking_carListHasItem". fetch overwrites the field with whatever take returns, null
 * included, and register writes the field even when it is null.
 */
package ixberix;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.TextSource;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GaWalletCardDataStore implements TextSource {
    public Boolean carListHasItem;

    public GaWalletCardDataStore() {
        this(0);
    }

    /**
     * The int argument is ignored, and the flag starts null.
     */
    public GaWalletCardDataStore(int i) {
        carListHasItem = null;
    }

    @Override
    public final Object fetch(BundleAccessor restorer, RestoreDataContinuation cont) {
        if (restorer != null) {
            this.carListHasItem = (Boolean) restorer.take("GAParking_carListHasItem");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void register(BundleAccessor saver) {
        saver.put(this.carListHasItem, "GAParking_carListHasItem");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GaWalletCardDataStore)) {
            return false;
        } else {
            GaWalletCardDataStore store = (GaWalletCardDataStore) other;
            return Intrinsics.areEqual(this.carListHasItem, store.carListHasItem);
        }
    }

    @Override
    public final int hashCode() {
        // A null flag hashes to 0, which matches equals treating two nulls as equal.
        return this.carListHasItem == null ? 0 : this.carListHasItem.hashCode();
    }

    @Override
    public final String toString() {
        return "GAWalletCardDataStore(carListHasItem=" + this.carListHasItem + ")";
    }
}
