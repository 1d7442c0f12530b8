/*
 * Decides which web-view navigations the page handles itself and which are sent elsewhere. A URL
 * whose scheme passes the r_2.v check becomes an OpenLink event for the deeplink view model. URLs
 * matching "mailto" start a send-to intent on the activity, and other URLs matching "://" go to
 * the campaign view model as an external-browser request. In these three cases the method returns
 * true, which stops the web view from loading the URL itself. Any other URL returns false and
 * loads normally.
 */
package app.home;

import Af.r_2;
import Af.u_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.viewmodel.genericbanner.CampaignDetailViewModel;
import app.viewmodel.genericbanner.GenericDetailViewModel;

import com.dalnenia.shkmalls.HomeActivity;

import deeplink.DeeplinkViewModel;
import app.campaign.state.DeeplinkViewModelImpl;

public final class WebLinkClient extends M4.b_2 {
    public final DeeplinkViewModel actionHandler;
    public final HomeActivity activity;
    public final CampaignDetailViewModel linkHandler;

    public WebLinkClient(DeeplinkViewModel deeplinkViewModel, HomeActivity homeActivity, CampaignDetailViewModel campaignDetailViewModel) {
        this.actionHandler = deeplinkViewModel;
        this.activity = homeActivity;
        this.linkHandler = campaignDetailViewModel;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        String scheme;
        // A null request or null URL leaves scheme null, so the first check is made against null.
        if (webResourceRequest != null && (url = webResourceRequest.getUrl()) != null) {
            scheme = url.getScheme();
        } else {
            scheme = null;
        }
        if (r_2.v(scheme, "openSHKMall", true)) {
            DeeplinkViewModel actionHandler = this.actionHandler;
            // Without a deeplink handler the link is still swallowed, because the method returns
            // true either way.
            if (actionHandler != null) {
                DeeplinkViewModel.Event.OpenLink event = new DeeplinkViewModel.Event.OpenLink(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null), false);
                ((DeeplinkViewModelImpl) actionHandler).onEvent(event);
            }
            return true;
        }
        // String.valueOf turns a missing request into the text "null" rather than throwing.
        String url3 = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (u_2.C(url3, "mailto", false)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url3));
            Context context = this.activity;
            if (context != null) {
                context.startActivity(intent);
            }
            return true;
        }
        // The "://" check runs after the mailto check, so a URL matching both is only mailed.
        if (u_2.C(url3, "://", false)) {
            CampaignDetailViewModel.BrowserEvent.NativeExternalBrowser event2 = new CampaignDetailViewModel.BrowserEvent.NativeExternalBrowser(url3);
            ((GenericDetailViewModel) linkHandler).onRequest(event2);
            return true;
        }

        // Returning false lets the web view load the URL itself.
        return false;
    }
}
