/*
 * Orders RewardListQuery.Item values by endDate through ChangedBitsHelper.compare, keeping the
 * argument order as given.
 */
package app.mapping;

import comparison.ChangedBitsHelper;

import app.graphql.RewardListQuery;

import java.util.Comparator;

public final class AscendingValueComparator<T> implements Comparator {
    @Override
    public int compare(Object t, Object t1) {
        return ChangedBitsHelper.compare(((RewardListQuery.Item) t).endDate, ((RewardListQuery.Item) t1).endDate);
    }
}
