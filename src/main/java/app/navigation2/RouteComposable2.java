/*
 * One Function4 class for three destinations, chosen by the variant fixed at construction. Variant
 * 0 is a pushed PartnerListScreen, variant 1 is a bottom sheet showing
 * MyProfileTooltipBottomSheet, and every other value is a presented
 * ParkingPaymentResultFailScreen. No branch reads route arguments: each one only casts its inputs,
 * null-checks the receiver and entry, and passes navController on.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.brandpage.PartnerListScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.profile.tooltips.MyProfileTooltipBottomSheet;
import app.parking.payment.ParkingPaymentResultFailScreen;

public final class RouteComposable2 implements Function4 {
    /**
     * 0 and 1 pick specific screens; any other value falls to the default branch.
     */
    public final int variant;
    public final N2.y_2 navController;

    public RouteComposable2(N2.y_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The branches cast p1 to different receiver types: AnimatedContentScope for 0 and the
        // default, but b0.s_2 for 1. A variant must therefore be registered on the matching kind
        // of destination, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0: {
                AnimatedContentScope pushComposable = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(pushComposable, "$this$pushComposable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                // Only navController and the composer reach the screen; the back-stack entry is
                // checked but otherwise ignored.
                PartnerListScreen.PartnerListScreen(this.navController, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                b0.s_2 bottomSheet = (b0.s_2) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(entry, "it");
                MyProfileTooltipBottomSheet.MyProfileTooltipBottomSheet(this.navController, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope presentComposable = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(presentComposable, "$this$presentComposable");
                Intrinsics.checkNotNullParameter(entry, "it");
                ParkingPaymentResultFailScreen.ParkingPaymentResultFailScreen(this.navController, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
