/*
 * Orders RewardListQuery.Item values by the point of each item's first redeem option. The
 * arguments are swapped before ChangedBitsHelper.compare, which reverses the order that call
 * gives.
 */
package app.mapping;

import comparison.ChangedBitsHelper;

import app.graphql.RewardListQuery;

import collections.ListUtils;

import java.util.Comparator;

public final class DescendingFirstItemKeyComparator<T> implements Comparator {
    @Override
    public int compare(Object t, Object t1) {
        return ChangedBitsHelper.compare(((RewardListQuery.RedeemOption) ListUtils.first(((RewardListQuery.Item) t1).redeemOptions)).point, ((RewardListQuery.RedeemOption) ListUtils.first(((RewardListQuery.Item) t).redeemOptions)).point);
    }
}
