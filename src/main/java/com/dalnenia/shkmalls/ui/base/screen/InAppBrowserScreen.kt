/*
 * Shows a web page in a WebView under a title bar whose action button runs onClose. The WebView
 * client writes pending actions into loadingState. A LaunchedEffect keyed on that state carries
 * them out: it opens an external browser or launches PdfActivity, then clears the state. The title
 * bar reads titleState, which the client may replace with the page's own title. The status-bar
 * icon style is read once and kept through recreation, so the screen's system-bar setup does not
 * change it.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.dalnenia.shkmalls.PdfActivity
import com.dalnenia.shkmalls.extensions.isLightStatusBars
import com.dalnenia.shkmalls.extensions.setupLightStatusBarsIcon
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.utils.WebViewHelper

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun InAppBrowserScreen(
    title: String,
    urlLink: String,
    onClose: () -> Unit,
    onBack: () -> Unit = {},
    canGoBack: Boolean = false,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val activity = LocalContext.current.findHomeActivity()
    val deeplinkViewModel =
        LocalContext.current.findBaseActivity()?.deeplinkViewModel

    val context = LocalContext.current
    // Null means the style has not been read yet; rememberSaveable keeps the first reading across
    // configuration changes, so the effect below reads it only once.
    val isLightStatusBar = rememberSaveable {
        mutableStateOf<Boolean?>(null)
    }

    LaunchedEffect("Unit") {
        if (
            isLightStatusBar.value == null
        ) {
            isLightStatusBar.value = context.isLightStatusBars()
        }
    }
    // Runs on every composition; on the first one the value is still null, until the effect above
    // fills it in.
    setupLightStatusBarsIcon(isLightStatusBar.value)

    val pdfUrlState = remember { mutableStateOf<String?>(null) }

    // Runs once when the screen enters composition; a link such as "doc.PDF" matches because the
    // case check is off.
    LaunchedEffect(Unit) {
        onBack()
        if (urlLink.endsWith(".pdf", ignoreCase = true)) {
            pdfUrlState.value = urlLink
        }
    }
    val loadingState: MutableState<WebViewHelper.WebViewAction?> =
        remember { mutableStateOf<WebViewHelper.WebViewAction?>(null) }

    val titleState = remember { mutableStateOf(title) }

    // Restarts whenever the client posts a new action; keying on the value means each change runs
    // exactly one branch.
    LaunchedEffect(loadingState.value, Unit) {
        when (val state = loadingState.value) {
            is WebViewHelper.WebViewAction.ContinuousInAppBrowser -> {
                /* no-op, handled by shouldOverrideUrlLoading */
            }

            is WebViewHelper.WebViewAction.HandleDeepLink -> {
                /* no-op, handled by shouldOverrideUrlLoading */
            }

            is WebViewHelper.WebViewAction.OpenExternalBrowser -> {
                // Failures such as no app being able to handle the intent are caught and printed,
                // so the screen stays open; with no home activity nothing starts.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(state.url))
                    activity?.startActivity(intent)
                } catch (e: Throwable) {
                    println("open external browser fail, cause by : ${e.message}")
                }
            }

            is WebViewHelper.WebViewAction.OpenPdfView -> {
                // The URL is passed under "PDF_URL"; any result comes back through the caller's
                // pdfLauncher callback.
                val intent = Intent(context, PdfActivity::class.java).apply {
                    putExtra("PDF_URL", state.url)
                }

                pdfLauncher.launch(intent)
            }

            null -> {
                /* no-op, no action pending */
            }
        }
        // Clearing lets a later action of equal value count as a change and run again. The run
        // that follows with null does nothing and sets the same value, so it does not loop.
        loadingState.value = null
    }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            ExitActionNavBar(
                title = titleState.value,
                onClickAction = onClose
            )
        },
    ) {
        AndroidView(
            factory = { factoryContext ->
                WebView(factoryContext).apply {
                    // title is passed as fallbackUrl and titleState as errorState, so the page
                    // title replaces the bar title only when the given title is empty; canGoBack
                    // turns on the redirect check.
                    webViewClient = InAppBrowserWebViewFactory(
                        isRedirectEnabled = canGoBack,
                        url = urlLink,
                        onComplete = onClose,
                        deeplinkViewModel = deeplinkViewModel,
                        loadingState = loadingState,
                        fallbackUrl = title,
                        errorState = titleState
                    )
                    webChromeClient = InAppBrowserWebChromeClient()
                }
            },
            update = { webView -> webView.loadUrl(urlLink) }
        )
    }
}
