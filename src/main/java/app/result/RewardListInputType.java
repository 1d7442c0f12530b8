package app.result;

import sf.Intrinsics;

/**
 * Groups every input that selects a reward list page: the filter, the sort option, the list type
 * and an optional tag id. Any field may be null. equals checks the fields in declaration order,
 * and hashCode adds 0 for each null field.
 */
public final class RewardListInputType {
    public final RewardFilterSelection filter;
    public final RewardSortOption sort;
    public final RewardListType rewardListSortingType;
    public final Integer tagId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardListInputType)) {
            return false;
        }
        RewardListInputType other = (RewardListInputType) o;
        if (!Intrinsics.a(this.filter, other.filter)) {
            return false;
        }
        // sort is compared by reference with !=, while the other three fields use Intrinsics.a.
        if (this.sort != other.sort) {
            return false;
        }
        if (!Intrinsics.a(this.rewardListSortingType, other.rewardListSortingType)) {
            return false;
        }
        if (!Intrinsics.a(this.tagId, other.tagId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int result;
        if (this.filter == null) {
            result = 0;
        } else {
            result = this.filter.hashCode();
        }
        int h;
        if (this.sort == null) {
            h = 0;
        } else {
            h = this.sort.hashCode();
        }
        int h2;
        if (this.rewardListSortingType == null) {
            h2 = 0;
        } else {
            h2 = this.rewardListSortingType.hashCode();
        }
        result = (((result * 31) + h) * 31) + h2;
        if (this.tagId != null) {
            i = this.tagId.hashCode();
        }
        // Example: with only tagId 5 set, the first three steps leave result at 0 and the return
        // gives 5 + 0 * 31 = 5; since a null field adds 0, tagId 0 and a null tagId hash alike but
        // are not equal.
        return i + (result * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("RewardListInputType(filter=").append(this.filter).append(", sort=").append(this.sort).append(", rewardListSortingType=").append(this.rewardListSortingType).append(", tagId=").append(this.tagId).append(")").toString();
    }

    public RewardListInputType(RewardFilterSelection filter, RewardSortOption sort, RewardListType rewardListSortingType, Integer tagId) {
        this.filter = filter;
        this.sort = sort;
        this.rewardListSortingType = rewardListSortingType;
        this.tagId = tagId;
    }
}
