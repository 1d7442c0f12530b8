/*
 * Orders RewardRecommendListQuery.Item values by startDate, passing t1 before t to
 * ChangedBitsHelper.compare so that its order is reversed.
 */
package app.mapping;

import comparison.ChangedBitsHelper;

import app.graphql.RewardRecommendListQuery;

import java.util.Comparator;

public final class DescendingValueComparator<T> implements Comparator {

    @Override
    public int compare(Object t, Object t1) {
        return ChangedBitsHelper.compare(((RewardRecommendListQuery.Item) t1).startDate, ((RewardRecommendListQuery.Item) t).startDate);
    }
}
