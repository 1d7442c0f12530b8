/*
 * Handles a web resource request by recording the captured campaign tier, then passing the request
 * to UrlRouter.route together with the activity, campaign state and launcher. It returns true for
 * every non-null request, whatever the router does.
 */
package app.home4;

import android.webkit.WebResourceRequest;

import app.campaign3.CampaignTier;
import app.campaign.state.CampaignState;
import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.UrlRouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebRequestInterceptor implements Function1 {
    public final CampaignTier config;
    public final HomeActivity activity;
    public final CampaignState urlHandler;
    public final c.h launcher;

    public WebRequestInterceptor(CampaignTier config, HomeActivity activity, CampaignState urlHandler, c.h launcher) {
        this.config = config;
        this.activity = activity;
        this.urlHandler = urlHandler;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object obj) {
        WebResourceRequest it = (WebResourceRequest) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // pendingJob is a static field, so it holds the tier from the latest call on any instance;
        // it is set before routing, so it is already in place when route runs.
        MyCampaignDetailScreenKt.pendingJob = config;
        UrlRouter.route(it, activity, urlHandler, launcher);
        return Boolean.TRUE;
    }
}
