/*
 * Registers a nested navigation graph holding EditFavouriteMallScreen and a mall-explorer bottom
 * sheet, then attaches it to the caller's builder. addEditFavouriteMallGraph first builds two
 * route arguments, a boolean isOnBoarding and an entrance argument typed by
 * EntranceNavType.entranceType, and registers the edit screen with them through
 * ComposableDestinations.pushComposable. It then registers the bottom sheet with arguments from
 * ExploreMallNavArgs, whose content maps the parsed values onto BrandListScreen. Both content
 * lambdas capture navController and hand it to their screens, and the nested builder reaches
 * navGraphBuilder only in the final call.
 */
package app.navigation2;

import android.os.BaseBundle;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

import app.config3.EntranceType;
import explore.ExploreMallNavArgs;
import helpers.BackStackEntryHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.list.BrandListScreenKt;
import app.list.EditFavouriteMallScreenKt;
import mall.ExploreMallType;
import sheets.BottomSheetHelper;
import sheets.ExploreSheetHelper;
import app.permissions.ui.EnumValuesSupplier;

public final class EditFavouriteMallNavGraph {
    public static final void addEditFavouriteMallGraph(N2.x_2 navGraphBuilder, N2.y_2 navController) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        androidx.navigation.p_2 provider = navGraphBuilder.g;
        // The nested builder reuses the outer builder's provider; its route literal, trailing
        // comma included, is repeated verbatim in the pushComposable call below.
        N2.x_2 navGraphBuilder2 = new N2.x_2(provider, "EditFavouriteMallScreen/{isOnBoarding}?entrance={entrance},", "editMallNavGraph");

        // "isOnBoarding" argument: boolean, not nullable
        androidx.navigation.c_2 isOnBoardingBuilder = new androidx.navigation.c_2();
        isOnBoardingBuilder.a(N2.z_2.e);
        androidx.navigation.b_2.a_2 isOnBoardingArgBuilder = isOnBoardingBuilder.a;
        isOnBoardingArgBuilder.b = false;
        Unit isOnBoardingApplied = Unit.INSTANCE;
        N2.z_2<Object> isOnBoardingType = isOnBoardingArgBuilder.a;
        // When an argument builder leaves its type unset, the argument falls back to this shared
        // default type; both arguments below use the same fallback.
        N2.z_2 defaultType = N2.z_2.f;
        N2.z_2 resolvedIsOnBoardingType = isOnBoardingType == null ? defaultType : isOnBoardingType;
        boolean isOnBoardingNullable = isOnBoardingArgBuilder.b;
        // The argument is built from the resolved type and the flag set just above, which is false
        // here and true for entrance.
        androidx.navigation.b_2 isOnBoardingArgument = new androidx.navigation.b_2(resolvedIsOnBoardingType, isOnBoardingNullable);
        N2.b_2 isOnBoardingNamedArgument = new N2.b_2("isOnBoarding", isOnBoardingArgument);

        // "entrance" argument: nullable
        androidx.navigation.c_2 entranceBuilder = new androidx.navigation.c_2();
        entranceBuilder.a(EntranceNavType.entranceType);
        androidx.navigation.b_2.a_2 entranceArgBuilder = entranceBuilder.a;
        entranceArgBuilder.b = true;
        Unit entranceApplied = Unit.INSTANCE;
        N2.z_2<Object> entranceType = entranceArgBuilder.a;
        N2.z_2 resolvedEntranceType = entranceType != null ? entranceType : defaultType;
        boolean entranceNullable = entranceArgBuilder.b;
        androidx.navigation.b_2 entranceArgument = new androidx.navigation.b_2(resolvedEntranceType, entranceNullable);
        // The list keeps isOnBoarding before entrance and is handed unchanged to pushComposable.
        ArrayList list = df.n_2.n(new N2.b_2[]{isOnBoardingNamedArgument, new N2.b_2("entrance", entranceArgument)});

        Function4 editFavouriteMallContent = new Function4() {
            @Override
            public final Object invoke(Object receiver, Object entryObject, Object composerObject, Object changed) {
                T.w_2 pushComposable = (T.w_2) receiver;
                androidx.navigation.d_2 backStackEntry = (androidx.navigation.d_2) entryObject;
                androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerObject;
                BaseBundle bundleResolveEntry = BackStackEntryHelper.resolveEntry((Number) changed, pushComposable, "$this$pushComposable", backStackEntry, "backStackEntry");
                // A missing bundle makes isOnBoarding default to false instead of failing.
                boolean isOnBoarding = bundleResolveEntry != null ? bundleResolveEntry.getBoolean("isOnBoarding") : false;
                // entrance is read from the back-stack entry's own arguments rather than the
                // bundle above; a missing bundle, a missing key or a Serializable of another type
                // all yield null, which the screen receives as is.
                Bundle arguments = backStackEntry.a();
                Serializable serializable;
                if (arguments != null) {
                    serializable = arguments.getSerializable("entrance");
                } else {
                    serializable = null;
                }
                EntranceType entrance = serializable instanceof EntranceType ? (EntranceType) serializable : null;
                $composer.L(1849434622);
                // This callback is built only when the slot holds the sentinel, with no check on
                // navController, so one EnumValuesSupplier instance serves every later invocation.
                Object remembered = $composer.i();
                if (remembered == androidx.compose.runtime.j_2.a_2.a) {
                    remembered = new EnumValuesSupplier(4);
                    $composer.A(remembered);
                }
                rf.a_2 callback = (rf.a_2) remembered;
                $composer.z();
                // The screen gets the parsed flag, the possibly null entrance, the captured
                // controller and the remembered callback.
                EditFavouriteMallScreenKt.EditFavouriteMallScreen(isOnBoarding, entrance, navController, callback, $composer, 3072);
                return Unit.INSTANCE;
            }
        };
        // The edit screen is registered on the nested builder, not on navGraphBuilder, with the
        // two-argument list built above.
        ComposableDestinations.pushComposable(navGraphBuilder2, "EditFavouriteMallScreen/{isOnBoarding}?entrance={entrance},", list,
                new A0.d_2(63967056, editFavouriteMallContent, true), 4);

        // The sheet's argument list comes from ExploreMallNavArgs, and its values are read back
        // inside the sheet by ExploreMallNavArgs.fromEntry.
        ArrayList listH = ExploreMallNavArgs.arguments();
        Function4 exploreMallContent = new Function4() {
            @Override
            public final Object invoke(Object receiver, Object entryObject, Object composerObject, Object changed) {
                b0.s_2 bottomSheet = (b0.s_2) receiver;
                androidx.navigation.d_2 entry = (androidx.navigation.d_2) entryObject;
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerObject;
                BottomSheetHelper.requireBottomSheetArgs((Number) changed, bottomSheet, "$this$bottomSheet", entry, "backStackEntry");
                ExploreMallBottomSheetArgs exploreMallBottomSheetArgs = ExploreMallNavArgs.fromEntry(entry);
                // Example: selectedMallId -1 gives selectedMall null, while 0 and 12 pass through
                // as Integer 0 and 12, since only values below zero are dropped.
                int selectedMallId = exploreMallBottomSheetArgs.selectedMallId;
                // A negative id means no mall is selected
                Integer selectedMall = selectedMallId < 0 ? null : Integer.valueOf(selectedMallId);
                ExploreMallType exploreMallType = exploreMallBottomSheetArgs.exploreMallType;
                boolean isParkingSelector = exploreMallBottomSheetArgs.isParkingSelector;
                // The booleans follow the screen's parameter order, not the route's placeholder
                // order. isPribeZaSelector comes before isParkingSelector here but after it in
                // the route, and swapping two booleans still compiles.
                BrandListScreenKt.BrandListScreen(
                        navController,
                        selectedMall,
                        exploreMallBottomSheetArgs.isMallSelector,
                        exploreMallBottomSheetArgs.isMallRestaurantSelector,
                        exploreMallBottomSheetArgs.isPribeZaSelector,
                        isParkingSelector,
                        exploreMallBottomSheetArgs.isViewMallList,
                        exploreMallType,
                        composer,
                        0
                );
                return Unit.INSTANCE;
            }
        };
        // The sheet's route names seven placeholders, one for each ExploreMallBottomSheetArgs
        // field that the content reads.
        ExploreSheetHelper.addBottomSheet(
                navGraphBuilder2,
                "ExploreMallBottomSheet/{selectedMallId}/{isMallSelector}/{isMallRestaurantSelector}/{isParkingSelector}/{isViewMallList}/{isPribeZaSelector}/{exploreMallType}",
                listH,
                new A0.d_2(-1189834244, exploreMallContent, true),
                4
        );
        // Runs only after both destinations are on navGraphBuilder2, so the nested graph is
        // attached to the caller's builder with both of them.
        navGraphBuilder.b(navGraphBuilder2);
    }
}
