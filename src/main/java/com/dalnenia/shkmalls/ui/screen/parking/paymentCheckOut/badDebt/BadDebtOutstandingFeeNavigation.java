/*
 * Wraps the captured unpaid receipts in BadDebtReceipts and builds an outstanding-fee bottom-sheet
 * route from them, the amount and a true flag. It then passes that route to the controller's r
 * together with a BadDebtNavOptionsBuilder built on the same NavController with id 0.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt;

import androidx.navigation.NavController;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts;
import com.dalnenia.shkmalls.navigation.OutStandingFeeBottomSheetNavDestination;

import java.util.List;

import kotlin.Unit;

public final class BadDebtOutstandingFeeNavigation implements NoArgAction {
    public final NavController navController;
    public final List unpaidReceipts;
    public final double amount;

    public BadDebtOutstandingFeeNavigation(NavController navController, List unpaidReceipts, double d) {
        this.navController = navController;
        this.unpaidReceipts = unpaidReceipts;
        this.amount = d;
    }

    @Override
    public final Object invoke() {
        BadDebtReceipts receipts = new BadDebtReceipts(this.unpaidReceipts);
        // The third argument is fixed at true, whatever the caller's state was when this action
        // was built.
        String route = OutStandingFeeBottomSheetNavDestination.Companion.createRoute(receipts, this.amount, true);
        NavController navController = this.navController;
        navController.r(route, new BadDebtNavOptionsBuilder(navController, 0));
        return Unit.INSTANCE;
    }
}
