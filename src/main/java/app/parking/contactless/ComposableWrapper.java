/*
 * Adapts one of two composable content functions to the two-argument k() call. k() takes the
 * composer from its first argument and ignores the second. It passes the captured object and
 * adjusted change flags to the function chosen by the variant.
 */
package app.parking.contactless;

import app.mall.ui.MallComponents;

public final class ComposableWrapper implements rf.p_2 {

    public final int variant;

    public final Object captured;

    public final int changed;

    /**
     * Note the argument order: the changed flags come first, then the variant, then the captured
     * object.
     */
    public ComposableWrapper(int changed, int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                // Bit 0 is forced on before conversion, so a stored value of 6 reaches B7.b_2.C as
                // 7.
                int updateChangedFlags = B7.b_2.C(this.changed | 1);
                AvailableCarParksBottomSheetKt.AvailableCarParksBottomSheet((rf.a_2) this.captured, composer, updateChangedFlags);
                return cf.E_2.a;
            default:
                androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                int updateChangedFlags2 = B7.b_2.C(this.changed | 1);
                MallComponents.Content((androidx.compose.ui.e_2) this.captured, composer2, updateChangedFlags2);
                return cf.E_2.a;
        }
    }
}
