/*
 * Holds the state of a mall directory screen as three observable holders: the shop list, the
 * selected tab and the selected phase id. A mall id sits alongside them and is always null. Each
 * holder is created by u0_2.a with its starting value, and the fields are final, so callers work
 * through these shared holders rather than replacing them.
 */
package app.mall2;

import app.util2.FlowHashUtils;

import Gf.e0_2;
import Gf.t0_2;
import Gf.u0_2;

import df.w_2;

import app.config3.Shop;

import java.util.List;

import sf.Intrinsics;

public final class MallDirectoryDataStore {
    public final e0_2<List<Shop>> shopList;
    public final e0_2<DirectoryTab> selectedTab;
    public final e0_2<Integer> selectedPhaseId;
    public final Integer mallId;

    public MallDirectoryDataStore() {
        this(null);
    }

    // The argument is ignored; every field starts out empty.
    public MallDirectoryDataStore(Object mallId) {
        // Phase and tab start as null, while the shop list starts from w_2.g.
        t0_2 phaseIdFlow = u0_2.a(null);
        t0_2 tabFlow = u0_2.a(null);
        t0_2 shopListFlow = u0_2.a(w_2.g);
        this.mallId = null;
        this.selectedPhaseId = phaseIdFlow;
        this.selectedTab = tabFlow;
        this.shopList = shopListFlow;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MallDirectoryDataStore)) {
            return false;
        } else {
            MallDirectoryDataStore otherStore = (MallDirectoryDataStore)other;
            // equals and hashCode work on the holder objects themselves, so their results depend
            // on how the holder type defines equality, not on the values held inside.
            if (!Intrinsics.areEqual(this.mallId, otherStore.mallId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedPhaseId, otherStore.selectedPhaseId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedTab, otherStore.selectedTab)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.shopList, otherStore.shopList);
            }
        }
    }

    public final int hashCode() {
        Integer id = this.mallId;
        int idHash;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }

        // Hashes with the usual chain of 31 multipliers. It is seeded from the mall id, which is
        // always null here, so the seed is 0.
        int phaseHash = FlowHashUtils.combineHash(this.selectedPhaseId, idHash * 31, 31);
        int tabHash = FlowHashUtils.combineHash(this.selectedTab, phaseHash, 31);
        return (tabHash + this.shopList.hashCode());
    }

    public final String toString() {
        return "MallDirectoryDataStore(mallId=" + this.mallId + ", selectedPhaseId=" + this.selectedPhaseId + ", selectedTab=" + this.selectedTab + ", shopList=" + this.shopList + ")";
    }
}
