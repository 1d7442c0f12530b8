/*
 * Orders RewardListQuery.Item values by startDate, passing t1 before t to
 * ChangedBitsHelper.compare so that its order is reversed.
 */
package app.mapping;

import comparison.ChangedBitsHelper;

import app.graphql.RewardListQuery;

import java.util.Comparator;

public final class DescendingKeyComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t1) {
        return ChangedBitsHelper.compare(((RewardListQuery.Item) t1).startDate, ((RewardListQuery.Item) t).startDate);
    }
}
