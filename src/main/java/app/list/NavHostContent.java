/*
 * Composes one of two screens from values captured at construction. The first constructor sets
 * kind 0, which calls ConfirmCancelDialog with three callbacks stored in onSelect, navController
 * and items. The second sets kind 1, which calls FeedbackNComplaintBottomSheet with a navigation
 * controller, a list and the select callback. Both pass the stored ordinal with bit 0 set, after
 * B7.b_2.C.
 */
package app.list;

import androidx.compose.runtime.Composer;
import feedback.FeedbackNComplaintBottomSheetKt;
import java.util.List;

public final class NavHostContent implements rf.p_2 {
    /**
     * Holds an rf.a_2 for kind 0 and a List for kind 1; k casts it by kind.
     */
    public final Object items;
    public final int kind;
    /**
     * Holds an rf.a_2 for kind 0 and a navigation controller for kind 1, so the cast in k must
     * match the constructor used.
     */
    public final Object navController;
    public final rf.a_2 onSelect;
    public final int ordinal;

    public NavHostContent(rf.a_2 function0, rf.a_2 function02, rf.a_2 function03, int i) {
        this.kind = 0;
        this.onSelect = function0;
        this.navController = function02;
        this.items = function03;
        this.ordinal = i;
    }

    public NavHostContent(androidx.navigation.e_2 navController, List list, rf.a_2 function0, int i) {
        this.kind = 1;
        this.navController = navController;
        this.items = list;
        this.onSelect = function0;
        this.ordinal = i;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        final Integer num = (Integer) changed;
        switch (i) {
            case 0:
                // The changed flags are unboxed but not used; only the stored ordinal reaches the
                // call.
                num.intValue();
                int updateChangedFlags = B7.b_2.C(this.ordinal | 1);
                EditFavouriteMallScreenKt.ConfirmCancelDialog(this.onSelect, (rf.a_2) this.navController, (rf.a_2) this.items, composer2, updateChangedFlags);
                return cf.E_2.a;
            default:
                num.intValue();
                int updateChangedFlags2 = B7.b_2.C(this.ordinal | 1);
                FeedbackNComplaintBottomSheetKt.FeedbackNComplaintBottomSheet((androidx.navigation.e_2) this.navController, (List) this.items, this.onSelect, composer2, updateChangedFlags2);
                return cf.E_2.a;
        }
    }
}
