package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.Unit;

public final class BadDebtPaymentFailContent implements ComposableFunction2 {
    public final List receipts;
    public final double amount;
    public final NavController navController;
    public final int changed;

    public BadDebtPaymentFailContent(List list, double d, NavController navController, int i) {
        this.receipts = list;
        this.amount = d;
        this.navController = navController;
        this.changed = i;
    }

    /**
     * Re-runs BadDebtPaymentFailScreen with the captured arguments. obj must be the Composer and obj2 is
     * ignored, and bit 0 is set on the stored changed flags before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BadDebtPaymentFailScreenKt.BadDebtPaymentFailScreen(this.receipts, this.amount, this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
