/*
 * Re-enters BadDebtPaymentScreen with the receipts, amount, fee, reference string and
 * NavController captured at construction, taking the Composer from its first argument; the second
 * argument is unused.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.Unit;

public final class BadDebtPaymentContent implements ComposableFunction2 {
    public final List receipts;
    public final double amount;
    public final double fee;
    public final String reference;
    public final NavController navController;
    public final int changed;

    public BadDebtPaymentContent(List list, double d, double d2, String str, NavController navController, int i) {
        this.receipts = list;
        this.amount = d;
        this.fee = d2;
        this.reference = str;
        this.navController = navController;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The low bit is ORed into the stored changed mask before updateChangedFlags, so a stored
        // 0 is passed on as 1; a first argument that is not a Composer throws ClassCastException.
        BadDebtPaymentScreenKt.BadDebtPaymentScreen(this.receipts, this.amount, this.fee, this.reference, this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
