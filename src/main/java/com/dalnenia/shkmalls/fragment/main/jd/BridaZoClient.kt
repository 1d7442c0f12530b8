/*
 * Drives a web view's loading indicator, flags failed loads and routes link navigation for a
 * PrineTecFragment, whose fields it reads and writes directly. Page start and finish toggle the
 * view model's loading state. Qualifying errors on the loyalty host set loadFailed, so the
 * fragment's onResume reloads. Each URL request is classified by WebViewHelper and is either left
 * to the web view or turned into an in-app route, a deep link, an external browser intent or a PDF
 * view.
 */
package com.dalnenia.shkmalls.fragment.main.jd

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.InAppBrowserDestination
import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.NavHostType
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.coroutines.launch

class BridaZoClient(
  private val fragment: PrineTecFragment
) : WebViewClient() {

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    fragment.viewModel.hideLoading()
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    fragment.viewModel.showLoading()
  }

  override fun onReceivedError(
    view: WebView?,
    request: WebResourceRequest?,
    error: WebResourceError?
  ) {
    super.onReceivedError(view, request, error)
    if (request?.url.toString().startsWith("https://loyalty.example")) {
      // Error codes outside this list mark the page as failed; a null error gives a null code,
      // which is not in the list, so it also counts as a failure.
      if (error?.errorCode !in listOf(
          -15, // ERROR_TOO_MANY_REQUESTS
          -16, // ERROR_UNSAFE_RESOURCE
          -10, // ERROR_UNSUPPORTED_SCHEME
          -3,  // ERROR_UNSUPPORTED_AUTH_SCHEME
          -7   // ERROR_IO
        )
      ) {
        fragment.loadFailed = true
      }
    }
    fragment.logger.log("error:${error?.errorCode} ${error?.description} ${request?.url}")
  }

  override fun shouldOverrideUrlLoading(
    view: WebView?,
    request: WebResourceRequest?
  ): Boolean {
    fragment.logger.log("shouldOverrideUrlLoading " + request?.url)
    return when (val action = WebViewHelper.resolveWebViewAction(request)) {
      is WebViewHelper.WebViewAction.ContinuousInAppBrowser -> {
        request?.url?.toString()?.let {
          val uri = Uri.parse(it)
          // Links off the loyalty host open in a separate in-app browser route and return true, so
          // this web view stays where it is; loyalty links return false and load here. A null URL
          // is swallowed by the trailing true.
          if (!(uri.scheme == "https" && uri.host == "loyalty.example")) {
            fragment.apply {
              lifecycleScope.launch {
                FragmentNavigator.navigateToHost(
                  fragment = fragmentTag,
                  type = NavHostType.Route(
                    route = InAppBrowserDestination.getDestination(
                      title = EncodedString(""),
                      isDisableNavigate = false,
                      url = EncodedString(it)
                    )
                  )
                )
              }
            }
            true
          } else {
            false
          }
        } ?: true
      }

      is WebViewHelper.WebViewAction.HandleDeepLink -> {
        val currentTime = System.currentTimeMillis()
        // getAndSet stores the time of every attempt, even a skipped one, so a burst keeps
        // extending the quiet period: with last = 5000 and now = 5600, 4600 < 5000 skips the link
        // and stores 5600; at 6700, 5700 >= 5600 handles it.
        if (currentTime - fragment.deepLinkDebounceMs >=
          fragment.lastDeepLinkTime.getAndSet(currentTime)) {
          DeeplinkHelper.handleDeeplink(action.deeplink)
        }
        true
      }

      is WebViewHelper.WebViewAction.OpenExternalBrowser -> {
        // A missing handler or any other start failure is swallowed; the request is still reported
        // as handled.
        runCatching {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
          fragment.requireActivity().startActivity(intent)
        }
        return true
      }

      is WebViewHelper.WebViewAction.OpenPdfView -> {
        fragment.lifecycleScope.launch {
          FragmentNavigator.navigateToHost(
            fragment = fragment.fragmentTag,
            type = NavHostType.PDF(action.url)
          )
        }
        return true
      }
    }
  }

}
