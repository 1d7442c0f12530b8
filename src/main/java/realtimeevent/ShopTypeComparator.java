/*
 * Sorts shop-type strings by a fixed rank table. Each argument is looked up with a string switch
 * that branches on hashCode and then confirms the match with equals.
 */
package realtimeevent;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders shop types as parking, restaurant, queue; any other type sorts last.
public final class ShopTypeComparator<T> implements Comparator {
    /**
     * Both arguments must be non-null Strings, since each is cast and has its hashCode called.
     */
    @Override
    public final int compare(Object first, Object second) {
        // firstOrder has no initial value, so every branch must assign it. Unrecognised strings,
        // including case variants such as "Parking", rank Integer.MAX_VALUE.
        Integer firstOrder;
        String firstType = (String)first;
        switch(firstType.hashCode()) {
            case -1772467395: {
                if(firstType.equals("restaurant")) {
                    firstOrder = 1;
                }
                else {
                    firstOrder = Integer.MAX_VALUE;
                }
                break;
            }
            case -793201736: {
                if(firstType.equals("parking")) {
                    firstOrder = 0;
                }
                else {
                    firstOrder = Integer.MAX_VALUE;
                }
                break;
            }
            case 107944209: {
                if(firstType.equals("queue")) {
                    firstOrder = 2;
                }
                else {
                    firstOrder = Integer.MAX_VALUE;
                }
                break;
            }
            default: {
                firstOrder = Integer.MAX_VALUE;
            }
        }
        // Here the rank is preset to MAX_VALUE, so the switch only overwrites it on an exact match
        // and needs no default branch.
        int secondOrder = Integer.MAX_VALUE;
        String secondType = (String)second;
        switch(secondType.hashCode()) {
            case -1772467395: {
                if(secondType.equals("restaurant")) {
                    secondOrder = 1;
                }
                break;
            }
            case -793201736: {
                if(secondType.equals("parking")) {
                    secondOrder = 0;
                }
                break;
            }
            case 107944209: {
                if(secondType.equals("queue")) {
                    secondOrder = 2;
                }
            }
        }
        // compareValues compares the boxed ranks instead of subtracting them, so MAX_VALUE cannot
        // overflow. For example, "queue" against "parking" gives ranks 2 and 0 and a positive
        // result, and two unknown types compare as equal.
        return ComparisonsKt.compareValues(firstOrder, secondOrder);
    }
}
