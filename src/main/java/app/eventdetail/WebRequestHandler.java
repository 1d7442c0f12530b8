/*
 * Forwards a web resource request to UrlRouter.handleRequest, together with the navigation
 * controller, activity, campaign state and result launcher this handler was built with, and then
 * returns Boolean.TRUE.
 */
package app.eventdetail;

import android.webkit.WebResourceRequest;

import app.campaign.state.CampaignState;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

import function.OneArgFunction;

import intrinsic.Checks;

import launcher.ResultLauncher;

public final class WebRequestHandler implements OneArgFunction {
    public final androidx.navigation.e_2 $navController;
    public final HomeActivity $activity;
    public final CampaignState $sessionStore;
    public final ResultLauncher $launcher;

    public WebRequestHandler(androidx.navigation.e_2 navController, HomeActivity activity, CampaignState sessionStore,
            ResultLauncher launcher) {
        this.$navController = navController;
        this.$activity = activity;
        this.$sessionStore = sessionStore;
        this.$launcher = launcher;
    }

    @Override
    public final Object invoke(Object requestArg) {
        WebResourceRequest request = (WebResourceRequest) requestArg;
        // The argument must be a non-null WebResourceRequest; otherwise the cast or the parameter
        // check fails.
        Checks.checkParameter(request, "it");
        DebugLogger logger = UrlRouter.logger;
        androidx.navigation.e_2 navController = this.$navController;
        CampaignState sessionStore = this.$sessionStore;
        ResultLauncher launcher = this.$launcher;
        UrlRouter.handleRequest(request, navController, $activity, sessionStore, launcher);
        // TRUE is returned on every call, whatever handleRequest did with the request.
        return Boolean.TRUE;
    }
}
