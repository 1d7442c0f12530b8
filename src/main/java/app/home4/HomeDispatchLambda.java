/*
 * A single function object serves two different jobs, chosen by lambdaId, and reads its three
 * Object fields differently in each. With id 0, it treats them as the activity, view model and
 * launcher, routes a web resource request through UrlRouter, and returns true. With any other id,
 * it treats them as state holders and fills a LazyColumn with receipt items, an empty item or a
 * loading item.
 */
package app.home4;

import L0.g1_2;

import android.webkit.WebResourceRequest;

import androidx.compose.runtime.u1_2;

import app.campaign.state.CampaignState;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

import java.util.List;

public final class HomeDispatchLambda implements rf.l_2 {
    public final int lambdaId;
    /**
     * Its meaning depends on lambdaId: it is the HomeActivity for id 0, and otherwise the state
     * that holds the receipt list.
     */
    public final Object activity;
    /**
     * For id 0 this is the CampaignState; otherwise it is the flag that appends the loading item
     * after the receipts.
     */
    public final Object viewModel;
    /**
     * For id 0 this is the result launcher; otherwise it is the flag that, while true, suppresses
     * the empty item.
     */
    public final Object launcher;

    public HomeDispatchLambda(Object activity, Object viewModel, Object launcher, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
        this.viewModel = viewModel;
        this.launcher = launcher;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.lambdaId) {
            case 0:
                WebResourceRequest it = (WebResourceRequest) obj;
                sf.l_2.f(it, "it");
                DebugLogger logger = UrlRouter.logger;
                UrlRouter.route(it, (HomeActivity) this.activity, (CampaignState) this.viewModel, (c.h) this.launcher);
                // After route returns, the result is TRUE for every request this case receives.
                return Boolean.TRUE;
            default:
                d0.B_2 LazyColumn = (d0.B_2) obj;
                sf.l_2.f(LazyColumn, "$this$LazyColumn");
                u1_2 itemsState = (androidx.compose.runtime.p0_2) this.activity;
                List list = (List) itemsState.getValue();
                // A null list and an empty list are treated alike. The empty item is added only
                // when the launcher flag is false, so nothing at all is added while that flag is
                // true.
                if (list == null || list.isEmpty()) {
                    if (!((Boolean) ((androidx.compose.runtime.p0_2) this.launcher).getValue()).booleanValue()) {
                        g1_2.b(LazyColumn, null, receiptstatus.ReceiptStatusItems.emptyItem, 3);
                    }
                } else {
                    List list2 = (List) itemsState.getValue();
                    // The list is read from the state a second time, and df.w_2.g replaces a null
                    // result from that second read.
                    if (list2 == null) {
                        list2 = df.w_2.g;
                    }
                    // Both ReceiptItemAccessor and ReceiptItemContent receive the same list2, and
                    // the item count is list2.size(), so every index maps to one element of that
                    // list.
                    LazyColumn.b(list2.size(), null, new receiptstatus.ReceiptItemAccessor(list2), new A0.d_2(-632812321, new receiptstatus.ReceiptItemContent(list2), true));
                    // The loading item goes after the last receipt, and only when the list is
                    // non-empty.
                    if (((Boolean) ((androidx.compose.runtime.p0_2) this.viewModel).getValue()).booleanValue()) {
                        g1_2.b(LazyColumn, null, receiptstatus.ReceiptStatusItems.loadingItem, 3);
                    }
                }
                return cf.E_2.a;
        }
    }
}
