/*
 * Click action that opens the outstanding-fee route. It carries the receipts and the gross total
 * as URL-encoded JSON path segments, followed by a fixed "true" segment.
 */
package app.baddebt;

import app.json.GsonHolder;
import app.parking.autopay.NavigateAction;
import app.curves.Xchacha20Support;

import android.net.Uri;

import cf.E_2;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt;
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts;

import java.util.List;

import rf.a_2;

public final class OutstandingFeeNavAction implements a_2 {
    public final androidx.navigation.NavController navController;
    public final List receipts;
    public final double grossTotal;

    public OutstandingFeeNavAction(androidx.navigation.NavController navController, List receipts, double grossTotal) {
        this.navController = navController;
        this.receipts = receipts;
        this.grossTotal = grossTotal;
    }

    @Override
    public final Object b() {
        List<BadDebtReceipt> list = this.receipts;
        // The list is wrapped in BadDebtReceipts, so the wrapper object is what gets serialised
        // for the first segment.
        BadDebtReceipts badDebtReceipts = new BadDebtReceipts(list);
        Gson gson = GsonHolder.gson;
        // The route is OutStandingFeeBottomSheetNav/<receipts JSON>/<total JSON>/true. For a
        // grossTotal of 12.5 the second segment is 12.5. Uri.encode escapes '/', quotes and braces
        // in the receipts JSON, so each value stays a single segment.
        String typedRoute = Xchacha20Support.concat5("OutStandingFeeBottomSheetNav/", Uri.encode(gson.toJson(badDebtReceipts)), "/", Uri.encode(gson.toJson(Double.valueOf(this.grossTotal))), "/true");
        androidx.navigation.NavController delegate4 = navController;
        // p gets the route and a NavigateAction(1, ...) built around this same controller.
        delegate4.p(typedRoute, new NavigateAction(1, delegate4));
        return E_2.a;
    }
}
