/*
 * Orders CarParkType values by enum declaration order through their ordinals; any other element
 * type fails with ClassCastException.
 */
package app.parking.contactless;

import app.parking3.CarParkType;
import util.ChangedBitsHelper;

import java.util.Comparator;

public final class OrdinalComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ChangedBitsHelper.compareValues(((CarParkType) obj).ordinal(), ((CarParkType) obj2).ordinal());
    }
}
