/*
 * Renders one item that shows the reward description through RedemptionScreenKt.WebViewContent,
 * with FillElement as its modifier. The captured navigation controller, activity, campaign state
 * and launcher go into a WebViewFactory, which is passed to WebViewContent as its rf.l_2 argument
 * and is kept in the composer's slot between runs.
 */
package app.reward.detail2;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import app.payment.ui.RedemptionScreenKt;
import app.payment.ui2.WebViewFactory;
import app.rewards.RewardDetail;
import app.campaign.state.CampaignState;
import cf.E_2;
import com.dalnenia.shkmalls.HomeActivity;
import rf.q_2;

public final class ActivityLauncherItem implements q_2 {
    public final HomeActivity $activity;
    public final CampaignState $campaignStore;
    public final c.h<Intent, ActivityResult> $launcher;
    public final androidx.navigation.e_2 $navController;
    public final RewardDetail.MyRewardDetail $info;

    public ActivityLauncherItem(RewardDetail.MyRewardDetail myRewardDetail, androidx.navigation.e_2 navController, HomeActivity homeActivity, CampaignState campaignState, c.h<Intent, ActivityResult> launcher) {
        this.$info = myRewardDetail;
        this.$navController = navController;
        this.$activity = homeActivity;
        this.$campaignStore = campaignState;
        this.$launcher = launcher;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // When intValue masked with 17 equals 16 and composer.C() returns true, only composer.f()
        // runs and nothing is emitted; for example intValue 16 takes this path, while 17 or 0 does
        // not.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            String description = this.$info.description;
            composer.L(-1224400529);
            androidx.navigation.e_2 navController = this.$navController;
            boolean navChanged = composer.n(navController);
            HomeActivity activity = this.$activity;
            // The flags are joined with the non-short-circuit | operator, so composer.n is called
            // for all four inputs even after an earlier call has returned true.
            boolean activityChanged = navChanged | composer.n(activity);
            CampaignState campaignStore = this.$campaignStore;
            boolean storeChanged = activityChanged | composer.n(campaignStore);
            c.h<Intent, ActivityResult> launcher = this.$launcher;
            boolean anyChanged = storeChanged | composer.n(launcher);
            Object cached = composer.i();
            // The factory from composer.i() is reused unless an input was flagged or the slot
            // holds the j_2.a_2.a sentinel; in either of those cases a new one is built and stored
            // back with composer.A.
            if (anyChanged || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new WebViewFactory(navController, activity, campaignStore, launcher);
                composer.A(cached);
            }
            rf.l_2 onUrl = (rf.l_2) cached;
            composer.z();
            RedemptionScreenKt.WebViewContent(6, composer, fillElement, description, onUrl);
        }
        return E_2.a;
    }
}
