/*
 * Renders an expandable web view for a url as one lazy-list item, padded horizontally. The view
 * receives a request callback tied to the activity, view model and launcher. That callback is a
 * PageCallback with id 2, created on the first render. It is rebuilt only when n() returns true
 * for one of those three, so the same callback object is kept while they stay the same.
 */
package app.home4;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.campaign.state.CampaignState;
import app.campaign.ui.ExpandableWebView;
import app.theme.AppDimens;
import app.ui.home.PageCallback;

import com.dalnenia.shkmalls.HomeActivity;

public final class ProcessButtonItem implements rf.q_2 {
    /**
     * HomeLazyContent fills this from the campaign description, and it is passed to the web view
     * unchanged.
     */
    public final String url;
    public final HomeActivity activity;
    public final CampaignState viewModel;
    public final c.h<Intent, ActivityResult> launcher;

    public ProcessButtonItem(String url, HomeActivity activity, CampaignState viewModel, c.h<Intent, ActivityResult> launcher) {
        this.url = url;
        this.activity = activity;
        this.viewModel = viewModel;
        this.launcher = launcher;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // This is the same skip rule as the other items: masked with 17, the value 16 together
        // with C() true skips drawing.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            // Here the padding is applied to the plain modifier companion rather than to the
            // full-width fill used by the header and dates items.
            androidx.compose.ui.e_2 horizontalPadding = androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_2.g, AppDimens.padding, 0.0f, 2);
            composer.L(-1746271574);
            HomeActivity homeActivity = this.activity;
            boolean changedActivity = composer.n(homeActivity);
            CampaignState campaignState = this.viewModel;
            boolean changedViewModel = changedActivity | composer.n(campaignState);
            c.h<Intent, ActivityResult> activityResultLauncher = this.launcher;
            // The | operator runs n() on all three values each time, so none is left unchecked.
            boolean invalid = changedViewModel | composer.n(activityResultLauncher);
            Object callback = composer.i();
            if (invalid || callback == androidx.compose.runtime.j_2.a_2.a) {
                callback = new PageCallback(homeActivity, campaignState, activityResultLauncher, 2);
                composer.A(callback);
            }
            rf.l_2 onRequest = (rf.l_2) callback;
            composer.z();
            ExpandableWebView.ExpandableWebViewContent(horizontalPadding, null, this.url, null, onRequest, composer, 6);
        }
        return cf.E_2.a;
    }
}
