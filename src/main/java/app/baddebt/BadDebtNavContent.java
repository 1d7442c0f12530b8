/*
 * Restart callback that calls one of three composables again with a stored target and flags. Kind
 * 0 calls AppScreen.content and kind 1 calls the confirm-redeem-by-spending screen, both with
 * target cast to NavController. Any other kind calls WebViewFragment.ContentView. The constructor
 * takes changedFlags first, then kind and target.
 */
package app.baddebt;

import app.parking.redeem2.ParkingConfirmRedeemBySpendingScreenKt;
import app.home.ui2.WebViewFragment;

import cf.E_2;

import rf.p_2;

public final class BadDebtNavContent implements p_2 {
    public final int kind;
    public final Object target;
    public final int changedFlags;

    public BadDebtNavContent(int changedFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0: {
                // Each branch ORs bit 0 into the stored flags before passing them through C. The
                // changed argument is only cast to Integer.
                int i2 = B7.b_2.C(changedFlags | 1);
                AppScreen.content((androidx.navigation.NavController) target, composer1, i2);
                return E_2.a;
            }
            case 1: {
                int i2 = B7.b_2.C(changedFlags | 1);
                ParkingConfirmRedeemBySpendingScreenKt.ParkingConfirmRedeemBySpendingScreen((androidx.navigation.NavController) target, composer1, i2);
                return E_2.a;
            }
            // Any kind other than 0 or 1 lands here, so target must then be a WebViewFragment or
            // the cast throws ClassCastException.
            default: {
                int i2 = B7.b_2.C(changedFlags | 1);
                ((WebViewFragment) target).ContentView(i2, composer1);
                return E_2.a;
            }
        }
    }
}
