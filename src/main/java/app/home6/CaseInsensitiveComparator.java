/*
 * Orders Mall objects: upper-cases the character v_2.k0 yields from each mallName and returns
 * b_2.d of the two.
 */
package app.home6;

import Af.v_2;
import B7.b_2;
import app.config3.Mall;

import java.util.Comparator;

/**
 * Comparator implementation
 */
public final class CaseInsensitiveComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return b_2.d(Character.toUpperCase(v_2.k0(((Mall) obj).mallName)), Character.toUpperCase(v_2.k0(((Mall) obj2).mallName)));
    }
}
