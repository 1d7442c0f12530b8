/*
 * Implements a composable two-argument callback that renders one of two bottom sheets. It uses
 * SelectPaymentMethodBottomSheet for index 0 and BrandFilteringBottomSheet otherwise, passing the
 * captured NavController and nullable count. The second argument is an Integer that is only
 * dereferenced, so null there throws, and its value is not used.
 */
package com.dalnenia.shkmalls.ui.screen.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.ui.screen.reward.brandList.BrandListFilteringBottomSheetKt;

import kotlin.Unit;

public final class PaymentScreenContentLambda implements ComposableFunction2 {
    public final int caseIndex;
    public final int changedFlags;
    public final NavController navController;
    public final Integer userParkingCount;

    public PaymentScreenContentLambda(NavController navController, Integer num, int i, int i2) {
        this.caseIndex = i2;
        this.navController = navController;
        this.userParkingCount = num;
        this.changedFlags = i;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.caseIndex) {
            case 0:
                num.getClass();
                // Bit 0 is forced on before updateChangedFlags. For example, captured flags of 6
                // become 7. The default branch repeats this for the other sheet.
                SelectPaymentMethodBottomSheetKt.SelectPaymentMethodBottomSheet(this.navController, this.userParkingCount, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                num.intValue();
                BrandListFilteringBottomSheetKt.BrandFilteringBottomSheet(this.navController, this.userParkingCount, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
