/*
 * Serves as the web view's request callback: each WebResourceRequest is passed, with the
 * navigation controller, activity, navigator and launcher held here, to UrlRouter.handle, and
 * Boolean.TRUE is returned for every request.
 */
package app.home5;

import android.webkit.WebResourceRequest;

import activityresult.ActivityResultLauncher;

import app.campaign.state.CampaignState;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopLinkHandler implements Function1 {
    public final androidx.navigation.e_2 navController;
    public final HomeActivity activity;
    public final CampaignState navigator;
    public final ActivityResultLauncher launcher;

    public ShopLinkHandler(androidx.navigation.e_2 navController, HomeActivity activity, CampaignState navigator, ActivityResultLauncher launcher) {
        this.navController = navController;
        this.activity = activity;
        this.navigator = navigator;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object obj) {
        WebResourceRequest request = (WebResourceRequest) obj;
        // A null request fails this check with an exception before any routing happens.
        Intrinsics.checkNotNullParameter(request, "it");
        DebugLogger debugLogger = UrlRouter.instance;
        androidx.navigation.e_2 navController = this.navController;
        CampaignState navigator = this.navigator;
        ActivityResultLauncher launcher = this.launcher;
        UrlRouter.handle(request, navController, activity, navigator, launcher);
        // TRUE is returned whatever UrlRouter.handle did, so the caller gets the same answer for
        // every URL.
        return Boolean.TRUE;
    }
}
