/*
 * Handler for a WebResourceRequest: it clears the web dialog flag, then passes the request,
 * activity, campaign state and launcher to UrlRouter.route. It returns Boolean.TRUE for every
 * request, so callers cannot tell routed requests from any others.
 */
package app.home4;

import android.content.Intent;
import android.webkit.WebResourceRequest;

import androidx.activity.result.ActivityResult;

import app.campaign.state.CampaignState;
import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.UrlRouter;

public final class WebRequestHandler implements rf.l_2 {
    public final HomeActivity $activity;
    public final c.h<Intent, ActivityResult> $launcher;
    public final CampaignState $viewModel;
    public final androidx.compose.runtime.p0_2<Boolean> $webDialogVisible$delegate;

    public WebRequestHandler(HomeActivity homeActivity, CampaignState campaignState, c.h<Intent, ActivityResult> activityResultLauncher, androidx.compose.runtime.p0_2<Boolean> webDialogVisible) {
        this.$activity = homeActivity;
        this.$viewModel = campaignState;
        this.$launcher = activityResultLauncher;
        this.$webDialogVisible$delegate = webDialogVisible;
    }

    @Override
    public final Object m(Object obj) {
        WebResourceRequest it = (WebResourceRequest) obj;
        sf.l_2.f(it, "it");
        // Cleared before routing, so the flag is already false even if UrlRouter.route throws.
        this.$webDialogVisible$delegate.setValue(Boolean.FALSE);
        UrlRouter.route(it, this.$activity, this.$viewModel, this.$launcher);
        return Boolean.TRUE;
    }
}
