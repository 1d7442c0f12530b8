/*
 * Re-enters OutStandingFeeBottomSheet with the receipts, amount, flag and NavController captured
 * at construction, taking the Composer from its first argument and ignoring the second.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.Unit;

public final class BadDebtOutstandingFeeContent implements ComposableFunction2 {
    public final List receipts;
    public final double amount;
    public final boolean showSheet;
    public final NavController navController;
    public final int changed;

    public BadDebtOutstandingFeeContent(List list, double d, boolean z, NavController navController, int i) {
        this.receipts = list;
        this.amount = d;
        this.showSheet = z;
        this.navController = navController;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORs 1 into the stored changed mask before updateChangedFlags, so a stored 6 becomes 7; a
        // first argument that is not a Composer throws ClassCastException.
        OutStandingFeeBottomSheetKt.OutStandingFeeBottomSheet(this.receipts, this.amount, this.showSheet, this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
