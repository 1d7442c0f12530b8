/*
 * Stores the arguments of one of two composable calls and replays that call when k is run with a
 * composer and an Integer. Each constructor fixes kind and stores its values in the untyped
 * fields. k casts those fields back to the types that constructor took, so kind and field contents
 * always agree.
 */
package app.payment.ui;

import app.payment.ui2.ConfirmPaymentBottomSheetKt;
import app.result.RewardRedeemType;

import cf.E_2;

import java.util.List;

// Shared restart lambda; kind selects which composable is invoked again.
public final class ComposeLambda implements rf.p_2 {
    /**
     * Only 0 and 1 are ever set; k sends every value other than 0 to the ConfirmPaymentBottomSheet
     * branch.
     */
    public final int kind;
    public final rf.a_2 action;
    public final rf.l_2 callback;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * kind 0 form: first and second are the two strings and third the option list, handed to
     * RedemptionOptionDrawer in that order.
     */
    public ComposeLambda(rf.a_2 action, rf.l_2 callback, String first, String second, List options, int changed) {
        kind = 0;
        this.action = action;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = options;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // changed | 1 sets the lowest bit before B7.b_2.C, so a stored 6 becomes 7.
                    // The second k argument is only cast and its value dropped, so anything but an
                    // Integer fails there.
                    int flags = B7.b_2.C(changed | 1);
                    Object options = this.third;
                    RedemptionOptionDrawerKt.RedemptionOptionDrawer(action, callback, (String) first, (String) second, (List) options, composer, flags);
                    return E_2.a;
                }
            default:
                {
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = B7.b_2.C(changed | 1);
                    // callback goes before action here, matching the second constructor's
                    // parameter order rather than the first's.
                    ConfirmPaymentBottomSheetKt.ConfirmPaymentBottomSheet(callback, action, (RewardRedeemType) first, (rf.l_2) second, (androidx.navigation.e_2) this.third, composer, flags);
                    return E_2.a;
                }
        }
    }

    public ComposeLambda(rf.l_2 callback, rf.a_2 action, RewardRedeemType first, rf.l_2 second, androidx.navigation.e_2 third, int changed) {
        kind = 1;
        this.callback = callback;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
