/*
 * Function4 body for a bottom-sheet destination: casts the four untyped arguments, rejects a null
 * receiver or back-stack entry, then renders SearchRewardHistoryBottomSheet with the stored
 * navController.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.reward.search.SearchRewardHistoryBottomSheet;

public final class BottomSheetComposable implements Function4 {
    public final N2.y_2 navController;

    public BottomSheetComposable(N2.y_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The casts throw ClassCastException if the caller passes arguments of other types, and no
        // route arguments are read from the entry.
        b0.s_2 bottomSheet = (b0.s_2) p1;
        NavBackStackEntry entry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(entry, "it");
        SearchRewardHistoryBottomSheet.SearchRewardHistoryBottomSheet(this.navController, composer, 0);
        return Unit.INSTANCE;
    }
}
