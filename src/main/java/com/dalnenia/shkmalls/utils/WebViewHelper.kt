/*
 * Decides how a URL requested inside a WebView is opened, and then opens it. resolveWebViewAction
 * sorts a request into one of four WebViewAction kinds, checking in this order: the openSHKMall
 * deep-link prefix, the external-browser rules, a .pdf suffix, and otherwise the in-app browser.
 * The handle methods act on the result by firing an ACTION_VIEW intent, passing the deep link to
 * the DeeplinkViewModel, opening PdfActivity with a PDF_URL extra, or navigating to the in-app
 * browser destination.
 */
package com.dalnenia.shkmalls.utils

import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.core.net.toUri
import androidx.navigation.NavController
import com.dalnenia.shkmalls.PdfActivity
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.InAppBrowserDestination
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl

object WebViewHelper {
    private val logger = Logger.getInstance("WebViewHelper")
    /**
     * Unlike handleWebRequest, an in-app-browser result here goes to the system as ACTION_VIEW
     * instead of a navigation, so the page leaves the WebView. Start failures, such as no app
     * handling the URI, are swallowed.
     */
    fun handleCampaignDetailWebRequest(
        request: WebResourceRequest,
        context: Context?,
        model: DeeplinkViewModel?,
        pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        val action: WebViewAction = resolveWebViewAction(request)

        logger.log("----->  handleCampaignDetailWebRequest $action")

        if (action is WebViewAction.ContinuousInAppBrowser) {
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW, action.url.toUri())
                context?.startActivity(intent)
            }.onFailure {
                // Ignore silently.
            }
        } else if (action is WebViewAction.OpenExternalBrowser) {
            runCatching {
                context?.startActivity(Intent(Intent.ACTION_VIEW, action.url.toUri()))
            }.onFailure {
                // Ignore silently.
            }
        } else if (action is WebViewAction.HandleDeepLink) {
            (model as DeeplinkViewModelImpl?)?.createInput(
                DeeplinkViewModel.DeeplinkInput.HandleDeeplink(action.deeplink)
            )
        } else if (action is WebViewAction.OpenPdfView) {
            // Launching through pdfLauncher returns PdfActivity's result to the caller that
            // registered the launcher.
            val intent = Intent(requireAppContext(), PdfActivity::class.java)
            intent.putExtra("PDF_URL", action.url)
            pdfLauncher.launch(intent)
        }
        return
    }

    /**
     * PDF URLs skip the browser route and start PdfActivity through context. Other URLs are
     * encoded and sent to InAppBrowserDestination. An empty hyperlink becomes null, so hyperlink
     * "" is treated the same as no hyperlink.
     */
    fun handleNavToInAppBrowser(
        title: String,
        url: String,
        isLogin: Boolean,
        navController: NavController,
        context: Context?,
        hyperlink: String? = null
    ) {
        if (url.endsWith(".pdf", ignoreCase = true)) {
            val intent = Intent(requireAppContext(), PdfActivity::class.java)
            intent.putExtra("PDF_URL", url)
            context?.startActivity(intent)
        } else {
            val titleEnc = EncodedString(title)
            val urlEnc = EncodedString(url)
            val hyperlinkEnc = hyperlink?.takeIf { it.isNotEmpty() }?.let { EncodedString(it) }
            val destination = InAppBrowserDestination.getDestination(titleEnc, isLogin, urlEnc, hyperlinkEnc)
            navController.navigate(destination)
        }
    }

    fun handleWebRequest(
        request: WebResourceRequest,
        navController: NavController,
        context: Context?,
        model: DeeplinkViewModel?,
        pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        val action: WebViewAction = resolveWebViewAction(request)
        if (action is WebViewAction.ContinuousInAppBrowser) {
            if (action.url.startsWith("mailto:", ignoreCase = true)) {
                val uri = action.url.toUri()
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                requireAppContext().startActivity(intent)
            } else {
                // The route has an empty title and isLogin false, and it takes its URL from
                // request.url, the same string that resolveWebViewAction classified.
                with(navController) {
                    navigate(
                        InAppBrowserDestination.getDestination(
                            EncodedString(""),
                            false,
                            EncodedString(request.url.toString())
                        )
                    )
                }
            }

        } else if (action is WebViewAction.HandleDeepLink) {
            (model as DeeplinkViewModelImpl?)?.createInput(
                DeeplinkViewModel.DeeplinkInput.HandleDeeplink(action.deeplink)
            )
        } else if (action is WebViewAction.OpenExternalBrowser) {
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW, action.url.toUri())
                context?.startActivity(intent)
            }.onFailure {
                logger.log("open external browser fail, cause by : ${it.message.toString()}")
            }
        } else if (action is WebViewAction.OpenPdfView) {
            val intent = Intent(requireAppContext(), PdfActivity::class.java)
            intent.putExtra("PDF_URL", action.url)
            pdfLauncher.launch(intent)
        }
        return
    }

    /**
     * Order matters. Deep links are checked before the rules, so openSHKMall URLs are never opened
     * externally. The rules come before the .pdf check, so a PDF URL containing play.google.com
     * opens externally. A null request yields the string "null", which the ExcludedAuthority rule
     * classifies as OpenExternalBrowser.
     */
    fun resolveWebViewAction(request: WebResourceRequest?): WebViewAction {
        val url: String = request?.url.toString()

        if (url.startsWith("openSHKMall", ignoreCase = true)) {
            return WebViewAction.HandleDeepLink(url)
        }

        val matchWebViewCheckingType = externalBrowserCheckingTypes.firstOrNull {
            (it.matches(url))
        }

        if (matchWebViewCheckingType != null) {
            return WebViewAction.OpenExternalBrowser(url)
        }

        // The suffix test looks at the whole URL, so "file.pdf?v=2" falls through to the in-app
        // browser.
        if (url.endsWith(".pdf", ignoreCase = true)) {
            return WebViewAction.OpenPdfView(url)
        } else {
            return WebViewAction.ContinuousInAppBrowser(url)
        }
    }

    /**
     * Works like handleNavToInAppBrowser but returns the action instead of performing it. Its
     * ContinuousInAppBrowser carries the built destination route, not the web URL.
     */
    fun handleNavToWebAction(
        title: String,
        url: String,
        isLogin: Boolean,
        hyperlink: String? = null
    ): WebViewAction {

        if (url.endsWith(".pdf", ignoreCase = true)) {
            return WebViewAction.OpenPdfView(url)
        } else {
            val titleEnc = EncodedString(title)
            val urlEnc = EncodedString(url)
            val hyperlinkEnc = hyperlink?.takeIf { it.isNotEmpty() }?.let { EncodedString(it) }
            val destination = InAppBrowserDestination.getDestination(titleEnc, isLogin, urlEnc, hyperlinkEnc)
            return WebViewAction.ContinuousInAppBrowser(destination)
        }
    }

    /**
     * Launches through the caller's launcher, so the caller gets a result when the viewer returns.
     * The URL gets no scheme or rule checks.
     */
    fun externalBrowser(url: String, activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        activityLauncher.launch(Intent(Intent.ACTION_VIEW, url.toUri()))
    }

    /**
     * Each subclass carries only the string its handler needs. They are plain classes, so two
     * instances compare by identity.
     */
    sealed class WebViewAction {
        class OpenPdfView(val url: String) : WebViewAction()
        class OpenExternalBrowser(val url: String) : WebViewAction()
        class ContinuousInAppBrowser(val url: String) : WebViewAction()
        class HandleDeepLink(val deeplink: String) : WebViewAction()
    }

    /**
     * Rules are checked in list order, and any single match sends the URL to an external app. The
     * last rule makes every URL not starting with http, https or openSHKMall external, such as
     * "tel:123". Because it is a prefix test, "httpx:" also counts as http.
     */
    private val externalBrowserCheckingTypes: List<ExternalBrowserCheckingType> = listOf(
        ExternalBrowserCheckingType.DomainWithKeywords("app.kmb.hk", listOf("int_deeplink")),
        ExternalBrowserCheckingType.Domain("redhotoffers.hsbc.com"),
        ExternalBrowserCheckingType.Domain("play.google.com"),
        ExternalBrowserCheckingType.Domain("appgallery"),
        ExternalBrowserCheckingType.ExcludedAuthority(
            // URLs starting with none of these are opened externally
            listOf(
                "http","https","openSHKMall"
            )
        ),
    )

    sealed interface ExternalBrowserCheckingType {
        fun matches(url: String): Boolean

        // Substring match anywhere in the URL, not just the host, so "appgallery" inside a query
        // parameter also matches.
        class Domain(
            val domain: String
        ) : ExternalBrowserCheckingType {
            override fun matches(url: String): Boolean {
                return url.contains(domain, ignoreCase = true)
            }
        }

        // Matches only when the domain and every keyword appear. An empty keyword list reduces it
        // to a plain domain match.
        class DomainWithKeywords(
            val domain: String,
            val keywords: List<String>
        ) : ExternalBrowserCheckingType {
            override fun matches(url: String): Boolean {
                if (url.contains(domain, ignoreCase = true)) {
                    return keywords.all {
                        url.contains(it, ignoreCase = true)
                    }
                } else {
                    return false
                }
            }
        }

        class ExcludedAuthority(
            val excludedAuthorityList: List<String>
        ) : ExternalBrowserCheckingType {
            /**
             * Inverted rule: it returns true when the URL starts with none of the listed prefixes,
             * and the inner return exits as soon as one prefix fits. An empty list makes every URL
             * match.
             */
            override fun matches(url: String): Boolean {
                excludedAuthorityList
                    .forEach {
                        if (url.startsWith(it, ignoreCase = true)) {
                            return false
                        }
                    }
                return true
            }

        }
    }
}
