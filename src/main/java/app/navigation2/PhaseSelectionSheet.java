/*
 * Renders two destinations chosen by the construction-time variant. Variant 0 is a bottom sheet:
 * it turns the phaseList argument into MallPhaseData entries and shows them as mall tabs, along
 * with a selected phase id and an all-phase flag. Any other variant is a pushed screen that opens
 * the WelmeVo screen with the value of the entrance argument. Both branches throw
 * NullPointerException with "parcel value not found" when their required Parcelable is absent.
 */
package app.navigation2;

import android.os.Bundle;

import app.layout.box.BottomSheetScope;
import app.mall2.MallPhaseData;
import app.mall3.MallTabsKt;
import app.welmevo.WelmeVoRoute;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import animation.transition.AnimatedContentScope;
import collections.CollectionSizes;
import com.dalnenia.shkmalls.model.EncodedString;
import com.dalnenia.shkmalls.model.mall.MallPhaseItem;
import com.dalnenia.shkmalls.model.mall.MallPhases;
import core.Unit;
import functions.Function4;
import helpers.BackStackEntryHelper;
import intrinsics.Intrinsics;
import navigation.NavController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhaseSelectionSheet implements Function4 {
    public final NavController navController;
    public final int variant;

    public PhaseSelectionSheet(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Bundle arguments;
        switch (this.variant) {
            case 0:
                BottomSheetScope bottomSheetScope = (BottomSheetScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(bottomSheetScope, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
                // selectedPhaseId defaults to 0 when there are no arguments, and Bundle.getInt
                // also gives 0 for a missing key.
                int i = (arguments = navBackStackEntry.getArguments()) != null ? arguments.getInt("selectedPhaseId") : 0;
                Bundle arguments3 = navBackStackEntry.getArguments();
                if (arguments3 != null) {
                    // phaseList is required: a missing Bundle and a missing key both fall through
                    // to the throw below.
                    MallPhases mallPhases = (MallPhases) arguments3.getParcelable("phaseList");
                    if (mallPhases != null) {
                        Bundle arguments4 = navBackStackEntry.getArguments();
                        // isHaveAllPhase defaults to false, which matches what Bundle.getBoolean
                        // returns for a missing key.
                        boolean z = arguments4 != null ? arguments4.getBoolean("isHaveAllPhase") : false;
                        List<MallPhaseItem> child = mallPhases.getChild();
                        Intrinsics.checkNotNullParameter(child, "<this>");
                        Iterable iterable = (Iterable) child;
                        // Capacity comes from the collection size when it is known, with 10 as the
                        // fallback. The loop keeps the original order: three phase items give
                        // three MallPhaseData entries in the same order. An empty child list still
                        // reaches MallTabs, as an empty list.
                        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            MallPhaseItem mallPhaseItem = (MallPhaseItem) it.next();
                            arrayList.add(new MallPhaseData(mallPhaseItem.getId(), mallPhaseItem.getName()));
                        }
                        MallTabsKt.MallTabs(arrayList, i, z, this.navController, composer, 0);
                        return Unit.INSTANCE;
                    }
                }
                throw new NullPointerException("parcel value not found");
            default:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                Bundle arguments5 = BackStackEntryHelper.getArguments((Number) obj4, animatedContentScope, "$this$pushComposable", navBackStackEntry2, "backStackEntry");
                if (arguments5 != null) {
                    // Unlike the sheet branch, arguments come through BackStackEntryHelper. The
                    // entrance EncodedString is required, and only its getValue result reaches the
                    // screen.
                    EncodedString encodedString = (EncodedString) arguments5.getParcelable("entrance");
                    if (encodedString != null) {
                        WelmeVoRoute.WelmeVoScreen(0, this.navController, composer2, encodedString.getValue());
                        return Unit.INSTANCE;
                    }
                }
                throw new NullPointerException("parcel value not found");
        }
    }
}
