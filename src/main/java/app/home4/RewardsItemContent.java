/*
 * Content for a single lazy-list item that shows the receipt details of a cumulative spending
 * process through StampCardScreensKt.ReceiptDetails. That screen gets two callbacks. The first is
 * a MallDistrictSupplier that captures nothing from this item. The second is a CallbackHandler
 * built from the activity, campaign state and launcher, and it is rebuilt only when a check on one
 * of those three returns true.
 */
package app.home4;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.j_2;

import app.campaign.ui.StampCardScreensKt;
import app.campaign.state.CampaignState;
import app.campaign3.CampaignCumulativeSpendingProcess;
import app.setting.screen.CallbackHandler;
import com.dalnenia.shkmalls.HomeActivity;
import restaurant.MallDistrictSupplier;

public final class RewardsItemContent implements rf.q_2 {
    public final HomeActivity $activity;
    public final c.h<Intent, ActivityResult> $launcher;
    public final CampaignCumulativeSpendingProcess $reward;
    public final CampaignState $viewModel;

    public RewardsItemContent(CampaignCumulativeSpendingProcess campaignCumulativeSpendingProcess, HomeActivity homeActivity, CampaignState campaignState, c.h<Intent, ActivityResult> activityResultLauncher) {
        this.$reward = campaignCumulativeSpendingProcess;
        this.$activity = homeActivity;
        this.$viewModel = campaignState;
        this.$launcher = activityResultLauncher;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        sf.l_2.f(lazyItemScope, "$this$item");
        // The body is skipped through f only when the flags masked by 17 equal 16 and C returns
        // true; flags 16 with C true skips, while flags 0 always renders because 0 & 17 is 0.
        if ((((Number) obj3).intValue() & 17) != 16 || !((androidx.compose.runtime.j_2) obj2).C()) {
            androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
            composer.L(1849434622);
            Object cachedAction = composer.i();
            // No dependency check here: the supplier is built only when i returns j_2.a_2.a and is
            // reused otherwise.
            if (cachedAction == j_2.a_2.a) {
                cachedAction = new MallDistrictSupplier(2);
                composer.A(cachedAction);
            }
            rf.a_2 action = (rf.a_2) cachedAction;
            composer.z();
            composer.L(-1746271574);
            // All three checks are OR-ed without short-circuit, so each n call runs on every pass.
            boolean changed = composer.n(this.$activity) | composer.n(this.$viewModel) | composer.n(this.$launcher);
            Object cachedCallback = composer.i();
            if (changed || cachedCallback == j_2.a_2.a) {
                cachedCallback = new CallbackHandler(this.$activity, this.$viewModel, this.$launcher, 1);
                composer.A(cachedCallback);
            }
            composer.z();
            // Passes the spending process captured at construction, so the receipt shown changes
            // only when a new RewardsItemContent is created.
            StampCardScreensKt.ReceiptDetails(androidx.compose.foundation.layout.i_2.a, this.$reward, action, (rf.l_2) cachedCallback, composer, 390);
        } else {
            ((androidx.compose.runtime.j_2) obj2).f();
        }
        return cf.E_2.a;
    }
}
