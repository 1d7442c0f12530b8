/*
 * Runs one of two screens chosen by kind. Kind 0 calls OnBoardingTncScreen, and any other value
 * calls SearchRewardHistoryBottomSheet. Both receive the stored navController, the composer and
 * b_2.C of id with bit 0 set. The integer argument is only unboxed and otherwise ignored.
 */
package app.onboarding3;

import androidx.compose.runtime.Composer;
import androidx.navigation.e_2;

import app.reward.search.SearchRewardHistoryBottomSheetKt;

import B7.b_2;

import cf.Unit;

import rf.Function2;

public final class NavHostContent implements Function2 {
    public final e_2 navController;
    public final int id;
    public final int kind;

    /**
     * The constructor takes id, kind and navController in that order, which differs from the field
     * order. Callers passing by position must follow this signature.
     */
    public NavHostContent(int id, int kind, e_2 navController) {
        this.kind = kind;
        this.navController = navController;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Object result;
        Composer composer2 = (Composer)composer;
        ((Integer)integer).intValue();

        switch (kind) {
            case 0:
                int tncChanged = b_2.C(id | 1);
                OnBoardingTncScreenKt.OnBoardingTncScreen(navController, composer2, tncChanged);
                result = Unit.INSTANCE;
                break;
            default:
                int sheetChanged = b_2.C(id | 1);
                SearchRewardHistoryBottomSheetKt.SearchRewardHistoryBottomSheet(navController, composer2, sheetChanged);
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
