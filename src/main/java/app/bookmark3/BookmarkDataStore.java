/*
 * Holds four observable lists: ids of rewards and shops whose bookmark was removed, and the full
 * reward and shop bookmark lists. Each list sits in its own mutable state flow, so holders replace
 * the list value and observers see each change. The store itself never writes to the flows after
 * construction. Equality, hash and text form are built from the four flow objects, not from copies
 * of their current lists.
 */
package app.bookmark3;

import collections.EmptyList;

import flow.MutableStateFlow;
import flow.StateFlowImpl;
import flow.StateFlowKt;

import intrinsics.Intrinsics;

import java.util.List;

import objecthash.ObjectHashUtils;

public final class BookmarkDataStore {

    public final MutableStateFlow<List<String>> removedBookmarkRewardIdList;

    public final MutableStateFlow<List<Integer>> removedBookmarkShopIdList;

    public final MutableStateFlow<List<BookmarkReward>> originalBookmarkRewardList;

    public final MutableStateFlow<List<BookmarkShop>> originalBookmarkShopList;

    /**
     * Delegates to the one-argument constructor with null, which builds the same four empty flows.
     */
    public BookmarkDataStore() {
        this(null);
    }

    // The argument is not used; every list starts out empty.
    public BookmarkDataStore(Object ignored) {
        // One shared empty list seeds all four flows, but each flow is a separate object, so
        // setting a value in one leaves the other three empty.
        EmptyList emptyList = EmptyList.INSTANCE;
        StateFlowImpl rewardIdsFlow = StateFlowKt.MutableStateFlow(emptyList);
        StateFlowImpl shopIdsFlow = StateFlowKt.MutableStateFlow(emptyList);
        StateFlowImpl rewardsFlow = StateFlowKt.MutableStateFlow(emptyList);
        StateFlowImpl shopsFlow = StateFlowKt.MutableStateFlow(emptyList);
        this.removedBookmarkRewardIdList = rewardIdsFlow;
        this.removedBookmarkShopIdList = shopIdsFlow;
        this.originalBookmarkRewardList = rewardsFlow;
        this.originalBookmarkShopList = shopsFlow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkDataStore)) {
            return false;
        }
        BookmarkDataStore bookmarkDataStore = (BookmarkDataStore) obj;
        return Intrinsics.areEqual(this.removedBookmarkRewardIdList, bookmarkDataStore.removedBookmarkRewardIdList) && Intrinsics.areEqual(this.removedBookmarkShopIdList, bookmarkDataStore.removedBookmarkShopIdList) && Intrinsics.areEqual(this.originalBookmarkRewardList, bookmarkDataStore.originalBookmarkRewardList) && Intrinsics.areEqual(this.originalBookmarkShopList, bookmarkDataStore.originalBookmarkShopList);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declared order, starting from the removed reward id flow's hash
        // times 31; reordering the terms changes every hash value.
        return this.originalBookmarkShopList.hashCode() + ObjectHashUtils.addHash(this.originalBookmarkRewardList, ObjectHashUtils.addHash(this.removedBookmarkShopIdList, this.removedBookmarkRewardIdList.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "BookmarkDataStore(removedBookmarkRewardIdList=" + this.removedBookmarkRewardIdList + ", removedBookmarkShopIdList=" + this.removedBookmarkShopIdList + ", originalBookmarkRewardList=" + this.originalBookmarkRewardList + ", originalBookmarkShopList=" + this.originalBookmarkShopList + ")";
    }
}
