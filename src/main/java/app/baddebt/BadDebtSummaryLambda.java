/*
 * Restart callback for BadDebtPaymentScreen. It stores the receipts, gross total, outstanding
 * amount, session JSON string, NavController and flags. On k it calls the screen again with these
 * values in the same order.
 */
package app.baddebt;

import cf.E_2;

import java.util.List;

import rf.p_2;

public final class BadDebtSummaryLambda implements p_2 {
    public final List receipts;
    public final double grossTotal;
    public final double outstandingAmount;
    public final String sessionJson;
    public final androidx.navigation.NavController navController;
    public final int changedFlags;

    public BadDebtSummaryLambda(List receipts, double grossTotal, double outstandingAmount, String sessionJson, androidx.navigation.NavController navController, int changedFlags) {
        this.receipts = receipts;
        this.grossTotal = grossTotal;
        this.outstandingAmount = outstandingAmount;
        this.sessionJson = sessionJson;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The stored flags get bit 0 ORed in before C. The changed argument is only cast to
        // Integer, so any other type throws ClassCastException.
        int i = B7.b_2.C(changedFlags | 1);
        BadDebtPaymentScreenKt.BadDebtPaymentScreen(receipts, grossTotal, outstandingAmount, sessionJson, navController, composer1, i);
        return E_2.a;
    }
}
