/*
 * Callback that passes each WebResourceRequest to UrlRouter.route with the captured nav
 * controller, HomeActivity, CampaignState and ResultLauncher, and always returns Boolean.TRUE. It
 * behaves like WebRequestDispatcher but has no mode switch.
 */
package app.home2;

import android.webkit.WebResourceRequest;

import app.campaign.state.CampaignState;

import activity.ResultLauncher;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.UrlRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WebRequestHandler implements Function1 {
    public final HomeActivity activity;
    public final CampaignState downloadHelper;
    public final ResultLauncher launcher;
    public final androidx.navigation.e_2 navController;

    public WebRequestHandler(androidx.navigation.e_2 navController, HomeActivity homeActivity, CampaignState campaignState, ResultLauncher resultLauncher) {
        this.navController = navController;
        this.activity = homeActivity;
        this.downloadHelper = campaignState;
        this.launcher = resultLauncher;
    }

    @Override
    public final Object invoke(Object obj) {
        WebResourceRequest webResourceRequest = (WebResourceRequest) obj;
        // A null request throws here, before any routing happens.
        Intrinsics.checkNotNullParameter(webResourceRequest, "it");
        UrlRouter.route(webResourceRequest, this.navController, this.activity, this.downloadHelper, this.launcher);
        return Boolean.TRUE;
    }
}
