/*
 * Handles a WebResourceRequest by passing it, with the captured activity, navigator and launcher,
 * to UrlRouter.handleRequest.
 */
package app.home4;

import android.webkit.WebResourceRequest;

import app.campaign.state.CampaignState;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.UrlRouter;
import com.dalnenia.shkmalls.utils.UrlRouterCompanion;

public final class WebRequestHandler2 implements rf.l_2 {
    public final HomeActivity activity;
    public final CampaignState navigator;
    public final c.h launcher;

    public WebRequestHandler2(HomeActivity activity, CampaignState navigator, c.h launcher) {
        this.activity = activity;
        this.navigator = navigator;
        this.launcher = launcher;
    }

    @Override
    public final Object m(Object requestArg) {
        WebResourceRequest request = (WebResourceRequest) requestArg;
        sf.l_2.f(request, "it");
        UrlRouterCompanion companion = UrlRouter.Companion;
        UrlRouter.handleRequest(request, activity, navigator, launcher);
        // TRUE is returned on every call whatever handleRequest does; only an exception thrown
        // from it changes the outcome.
        return Boolean.TRUE;
    }
}
