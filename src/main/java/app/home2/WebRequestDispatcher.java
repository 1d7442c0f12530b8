/*
 * Callback for web view requests. It hands each WebResourceRequest to UrlRouter.route together
 * with the nav controller, HomeActivity, CampaignState and ResultLauncher captured at
 * construction, then returns Boolean.TRUE.
 */
package app.home2;

import android.webkit.WebResourceRequest;

import app.campaign.state.CampaignState;

import activity.ResultLauncher;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.UrlRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WebRequestDispatcher implements Function1 {
    public final HomeActivity activity;
    public final CampaignState downloadHelper;
    public final ResultLauncher launcher;
    public final int mode;
    public final androidx.navigation.e_2 navController;

    @Override
    public final Object invoke(Object obj) {
        // Both branches make the same routing call, so the mode value does not change what
        // happens.
        switch (this.mode) {
            case 0:
                WebResourceRequest webResourceRequest = (WebResourceRequest) obj;
                Intrinsics.checkNotNullParameter(webResourceRequest, "it");
                UrlRouter.route(webResourceRequest, this.navController, this.activity, this.downloadHelper, this.launcher);
                break;
            default:
                WebResourceRequest webResourceRequest2 = (WebResourceRequest) obj;
                Intrinsics.checkNotNullParameter(webResourceRequest2, "it");
                UrlRouter.route(webResourceRequest2, this.navController, this.activity, this.downloadHelper, this.launcher);
                break;
        }
        // TRUE is returned for every request, whatever the routing did.
        return Boolean.TRUE;
    }

    public WebRequestDispatcher(androidx.navigation.e_2 navController, HomeActivity homeActivity, CampaignState campaignState, ResultLauncher resultLauncher, int i) {
        this.mode = i;
        this.navController = navController;
        this.activity = homeActivity;
        this.downloadHelper = campaignState;
        this.launcher = resultLauncher;
    }
}
