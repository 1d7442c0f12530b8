/*
 * Orders RewardListQuery.Item values by the point of each item's first redeem option. It passes
 * them to ChangedBitsHelper.compare in the order given, so the first argument stays on the left.
 */
package app.mapping;

import comparison.ChangedBitsHelper;

import app.graphql.RewardListQuery;

import collections.ListUtils;

import java.util.Comparator;

public final class AscendingFirstItemValueComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t1) {
        return ChangedBitsHelper.compare(((RewardListQuery.RedeemOption) ListUtils.first(((RewardListQuery.Item) t).redeemOptions)).point, ((RewardListQuery.RedeemOption) ListUtils.first(((RewardListQuery.Item) t1).redeemOptions)).point);
    }
}
