/*
 * Holds the live state of a reward list screen as flows: the current list input, the chosen sort,
 * the filter, the list type and a flow of tag ids. The first four are MutableStateFlow fields and
 * tagId is a MutableSharedFlow. RewardListInputType carries a filter, a sort, a list type and a
 * tag id, the same value types these flows hold. The store itself is immutable: each field keeps
 * the same flow object for its whole life.
 */
package app.result;

import app.reward.RewardListLogic;
import Gf.MutableSharedFlow;
import Gf.MutableStateFlow;
import Gf.SharedFlowImpl;
import Gf.SharedFlowKt;
import Gf.StateFlowImpl;
import Gf.StateFlowKt;
import sf.Intrinsics;

public final class RewardListDataStore {
    public final MutableStateFlow<RewardListInputType> combineType;
    public final MutableStateFlow<RewardSortOption> sortingSelection;
    public final MutableStateFlow<RewardFilterSelection> filterSelection;
    public final MutableStateFlow<RewardListType> sortingType;
    public final MutableSharedFlow<Integer> tagId;

    public RewardListDataStore() {
        this(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardListDataStore)) {
            return false;
        }
        RewardListDataStore other = (RewardListDataStore) o;
        // equals and hashCode go by the flow objects themselves, not by the values they currently
        // hold, so the equality those flow classes define decides the result.
        if (!Intrinsics.a(this.combineType, other.combineType)) {
            return false;
        }
        if (!Intrinsics.a(this.sortingSelection, other.sortingSelection)) {
            return false;
        }
        if (!Intrinsics.a(this.filterSelection, other.filterSelection)) {
            return false;
        }
        if (!Intrinsics.a(this.sortingType, other.sortingType)) {
            return false;
        }
        if (!Intrinsics.a(this.tagId, other.tagId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.combineType.hashCode() * 31;
        result = (this.sortingSelection.hashCode() + result) * 31;
        result = (this.filterSelection.hashCode() + result) * 31;
        result = (this.sortingType.hashCode() + result) * 31;
        return this.tagId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RewardListDataStore(combineType=" + this.combineType + ", sortingSelection=" + this.sortingSelection + ", filterSelection=" + this.filterSelection + ", sortingType=" + this.sortingType + ", tagId=" + this.tagId + ")";
    }

    // the argument is ignored; every flow starts from its default value
    public RewardListDataStore(Object unused) {
        // combineType, sortingSelection and sortingType start as null; only filterSelection starts
        // with a value, RewardListLogic.pagingConfig.
        StateFlowImpl combineFlow = StateFlowKt.a(null);
        StateFlowImpl sortingSelectionFlow = StateFlowKt.a(null);
        StateFlowImpl filterFlow = StateFlowKt.a(RewardListLogic.pagingConfig);
        StateFlowImpl sortingTypeFlow = StateFlowKt.a(null);
        SharedFlowImpl tagIdFlow = SharedFlowKt.b(0, 0, null, 7);
        this.combineType = combineFlow;
        this.sortingSelection = sortingSelectionFlow;
        this.filterSelection = filterFlow;
        this.sortingType = sortingTypeFlow;
        this.tagId = tagIdFlow;
    }
}
