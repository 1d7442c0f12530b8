/*
 * Restart callback for BadDebtReceiptsScreen. It calls the screen again with the receipt list,
 * gross total, NavController and original flags it captured. BadDebtReceiptsScreen stores it on
 * its X() result after composing.
 */
package app.baddebt;

import cf.E_2;

import java.util.List;

import rf.p_2;

public final class BadDebtReceiptsLambda implements p_2 {
    public final List receipts;
    public final double grossTotal;
    public final androidx.navigation.NavController navController;
    public final int changedFlags;

    public BadDebtReceiptsLambda(List receipts, double grossTotal, androidx.navigation.NavController navController, int changedFlags) {
        this.receipts = receipts;
        this.grossTotal = grossTotal;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is ORed into the captured flags before C. The incoming changed value is cast to
        // Integer and not otherwise used.
        int i = B7.b_2.C(changedFlags | 1);
        BadDebtReceiptsScreenKt.BadDebtReceiptsScreen(receipts, grossTotal, navController, composer1, i);
        return E_2.a;
    }
}
