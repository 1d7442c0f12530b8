/*
 * Intercepts link loads in an embedded web view and routes them by URL. The app's own scheme goes
 * to the deeplink view model, mailto opens a mail app through the home activity, and other URLs
 * containing "://" become external-browser navigation. Returning true stops the web view from
 * loading those itself, and anything else loads in place.
 */
package com.dalnenia.shkmalls.ui.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModelImpl

class GenericDetailWebClient(
    private val deeplinkViewModel: DeeplinkViewModel?,
    private val homeActivity: HomeActivity?,
    private val genericDetailViewModel: GenericDetailViewModel
) : AccompanistWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The scheme match ignores case; a null request or URL gives a null scheme, which never
        // matches.
        if (request?.url?.scheme.equals("openSHKMall", true)) {
            deeplinkViewModel?.let {
                (it as DeeplinkViewModelImpl)
                    .createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(request?.url.toString()))
            }
            return true
        } else {
            // A null request turns into the text "null", which has no "://", so it falls through
            // to false.
            val urlString: String = request?.url.toString()

            if (request?.url?.scheme.equals("mailto", true)) {
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(urlString))
                // A missing mail app is silently ignored, and the link still counts as handled.
                try {
                    homeActivity?.startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            } else if (urlString.contains("://")) {
                (genericDetailViewModel as GenericDetailViewModelImpl)
                    .navigate(GenericDetailViewModel.GenericDetailNavigation.NativeExternalBrowser(urlString))
                return true
            }
        }
        return false
    }

    // Skips the default page-finished state handling.
    override fun onPageFinished(view: WebView, url: String?) {
    }
}
