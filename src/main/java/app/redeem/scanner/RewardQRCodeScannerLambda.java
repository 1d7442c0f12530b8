/*
 * Re-invokes RewardResultScreen.RewardResultContent with the captured nav controller, route
 * argument and changed flags each time it is called with a composer. The Integer argument is
 * unboxed and not used.
 */
package app.redeem.scanner;

import B7.ChangedBitsHelper;

import androidx.compose.runtime.j_2;

import cf.Unit;

import rf.Function2;

public final class RewardQRCodeScannerLambda implements Function2 {
    public final androidx.navigation.e_2 navController;
    public final String routeArg;
    public final int changedFlags;

    public RewardQRCodeScannerLambda(int changedFlags, androidx.navigation.e_2 navController, String routeArg) {
        this.navController = navController;
        this.routeArg = routeArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        j_2 c = (j_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 is ORed into changedFlags before they go through ChangedBitsHelper.C.
        RewardResultScreen.RewardResultContent(ChangedBitsHelper.C(changedFlags | 1), c, navController, routeArg);
        return Unit.a;
    }
}
