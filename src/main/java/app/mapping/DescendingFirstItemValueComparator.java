/*
 * Orders RewardRecommendListQuery.Item values by the point of each item's first redeem option. t1
 * is passed before t to ChangedBitsHelper.compare, which reverses the order it gives.
 */
package app.mapping;

import comparison.ChangedBitsHelper;

import app.graphql.RewardRecommendListQuery;

import collections.ListUtils;

import java.util.Comparator;

public final class DescendingFirstItemValueComparator<T> implements Comparator {

    @Override
    public int compare(Object t, Object t1) {
        return ChangedBitsHelper.compare(((RewardRecommendListQuery.RedeemOption) ListUtils.first(((RewardRecommendListQuery.Item) t1).redeemOptions)).point, ((RewardRecommendListQuery.RedeemOption) ListUtils.first(((RewardRecommendListQuery.Item) t).redeemOptions)).point);
    }
}
