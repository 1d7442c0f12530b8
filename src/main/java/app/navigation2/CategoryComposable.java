/*
 * One Function4 class serving three bottom-sheet destinations, chosen by the variant fixed at
 * construction. Variant 0 renders BiometricAuthenticationBottomSheet, and variant 1 renders
 * ParkingConfirmRedeemBySpendingScreen. Every other value renders BrandFilteringBottomSheet with
 * an optional category id read from the back-stack arguments. Each branch casts the untyped
 * arguments, null-checks the receiver and entry, and passes the shared navController.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.ui.brandfilter.BrandFilteringBottomSheetKt;
import biometric.BiometricAuthenticationBottomSheet;
import com.dalnenia.shkmalls.model.EncodedInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.parking.redeem2.ParkingConfirmRedeemBySpendingScreen;

public final class CategoryComposable implements Function4 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 takes the brand-filter path.
     */
    public final int variant;
    public final N2.y_2 navController;

    public CategoryComposable(N2.y_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each branch casts p1 to b0.s_2, so this class only fits destinations that supply that
        // receiver type; a mismatch throws ClassCastException.
        switch (this.variant) {
            case 0: {
                b0.s_2 bottomSheet = (b0.s_2) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(entry, "it");
                BiometricAuthenticationBottomSheet.BiometricAuthenticationBottomSheet(this.navController, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                b0.s_2 bottomSheet = (b0.s_2) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                ParkingConfirmRedeemBySpendingScreen.ParkingConfirmRedeemBySpendingScreen(this.navController, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                b0.s_2 bottomSheet = (b0.s_2) p1;
                NavBackStackEntry backstackEntry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(backstackEntry, "backstackEntry");
                // Unlike the push routes, a missing bundle or missing selectedCategoryId parcel is
                // tolerated: both collapse to a null category id.
                Bundle arguments = backstackEntry.getArguments();
                EncodedInteger encodedInteger = arguments != null ? (EncodedInteger) arguments.getParcelable("selectedCategoryId") : null;
                // Example: a parcel wrapping 12 becomes Integer 12, while with no parcel the sheet
                // receives null.
                Integer selectedCategoryId = encodedInteger != null ? Integer.valueOf(encodedInteger.getValue()) : null;
                BrandFilteringBottomSheetKt.BrandFilteringBottomSheet(this.navController, selectedCategoryId, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
