/*
 * Returns one of two strings. flag picks a group key and string id pair, which G3.s_2.a resolves
 * between composer.L(425785719) and composer.z().
 */
package app.home4;

public final class ConditionalLabel implements rf.p_2 {
    public final boolean flag;

    public ConditionalLabel(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p0;
        composer.L(425785719);
        int groupKey;
        int stringId;
        // flag is final, so an instance always returns the same one of the two strings.
        if (this.flag) {
            groupKey = 1158184550;
            stringId = 2131952046;
        } else {
            groupKey = 1158187348;
            stringId = 2131952047;
        }
        String label = G3.s_2.a(composer, groupKey, stringId, composer);
        composer.z();
        return label;
    }
}
