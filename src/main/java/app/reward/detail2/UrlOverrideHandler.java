/*
 * Forwards a WebResourceRequest to UrlRouter.route along with the navigation controller, activity,
 * campaign state and launcher captured at construction.
 */
package app.reward.detail2;

import android.webkit.WebResourceRequest;
import app.campaign.state.CampaignState;
import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

public final class UrlOverrideHandler implements rf.l_2 {
    public final HomeActivity $activity;
    public final CampaignState $campaignStore;
    public final c.h $launcher;
    public final androidx.navigation.e_2 $navController;

    public UrlOverrideHandler(androidx.navigation.e_2 navController, HomeActivity homeActivity, CampaignState campaignState, c.h launcher) {
        this.$navController = navController;
        this.$activity = homeActivity;
        this.$campaignStore = campaignState;
        this.$launcher = launcher;
    }

    @Override
    public final Object m(Object obj) {
        WebResourceRequest it = (WebResourceRequest) obj;
        sf.l_2.f(it, "it");
        DebugLogger debugLogger = UrlRouter.INSTANCE;
        androidx.navigation.e_2 navController = this.$navController;
        HomeActivity homeActivity = this.$activity;
        CampaignState campaignState = this.$campaignStore;
        c.h launcher = this.$launcher;
        // The result of route is not used: m returns Boolean.TRUE for every request that reaches
        // this line, whatever route does with it.
        UrlRouter.route(it, navController, homeActivity, campaignState, launcher);
        return Boolean.TRUE;
    }
}
