/*
 * Saves and restores one nullable category tag name through a BundleAccessor under the key
 * "rewardList_categoryName". register writes the current value even when it is null. fetch reads
 * the same key back and overwrites the field with whatever take returns for it.
 */
package app.result;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.TextSource;
import cf.Unit;
import sf.Intrinsics;

public final class RewardListGASingleDataStore implements TextSource {
    public String categoryTagName;

    public RewardListGASingleDataStore() {
        this(0);
    }

    @Override
    public final void register(BundleAccessor store) {
        store.put(this.categoryTagName, "rewardList_categoryName");
    }

    @Override
    public final Object fetch(BundleAccessor store, RestoreDataContinuation continuation) {
        // A null store leaves categoryTagName unchanged.
        if (store == null) {
            return Unit.a;
        }
        // The cast throws ClassCastException if the stored value is not a String.
        this.categoryTagName = (String) store.take("rewardList_categoryName");
        return Unit.a;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardListGASingleDataStore)) {
            return false;
        }
        return Intrinsics.a(this.categoryTagName, ((RewardListGASingleDataStore) o).categoryTagName);
    }

    @Override
    public final int hashCode() {
        if (this.categoryTagName == null) {
            return 0;
        }
        return this.categoryTagName.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardListGASingleDataStore(categoryTagName=" + this.categoryTagName + ")";
    }

    /**
     * The int argument is not read; the name always starts as null.
     */
    public RewardListGASingleDataStore(int unused) {
        this.categoryTagName = null;
    }
}
