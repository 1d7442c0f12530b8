package app.parking2;

import java.util.Comparator;
import app.graphql.HomePageCyviTiaQuery;

/**
 * Orders items by the upper-cased character k0 returns for each name. Both arguments must be
 * HomePageCyviTiaQuery.Item.
 */
public final class CarParkNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Upper-casing both sides makes names that differ only in case sort together.
        return B7.ChangedBitsHelper.compare(Character.toUpperCase(Af.v_2.k0(((HomePageCyviTiaQuery.Item) first).name)), Character.toUpperCase(Af.v_2.k0(((HomePageCyviTiaQuery.Item) second).name)));
    }
}
