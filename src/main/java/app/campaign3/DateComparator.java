/*
 * Orders elements by casting each to cf.n_2, taking its g member as Pf.l_2 and passing both to
 * B7.b_2.d. Elements of any other type throw ClassCastException.
 */
package app.campaign3;

import java.util.Comparator;

public final class DateComparator<T> implements Comparator<T> {
    public DateComparator() {
    }

    @Override
    public final int compare(T a, T b) {
        return B7.b_2.d((Pf.l_2) ((cf.n_2) a).g, (Pf.l_2) ((cf.n_2) b).g);
    }
}
