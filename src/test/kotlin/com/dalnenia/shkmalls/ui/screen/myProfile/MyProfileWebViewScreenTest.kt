package com.dalnenia.shkmalls.ui.screen.myProfile

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.platform.LocalContext
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.WebJavaScriptInterface
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The Me tab's web page under the app's own start (App and its Koin graph), its messages posted through the page's
 * `ReactNativeWebView` bridge: one asking for the point history opens that route, one carrying content copies it to
 * the clipboard, and a deep link's path reaches the page only once the page reports itself ready.
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileWebViewScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun bridgeMessagesNavigateAndCopy() {
        val viewModel = GlobalContext.get().get<MyProfileWebViewModelImpl>()
        val routes = mutableListOf<String>()
        lateinit var webView: WebView
        host.compose.setContent { KoinContext {
            val context = LocalContext.current
            webView = androidx.compose.runtime.remember { WebView(context) }
            MyProfileWebViewScreen(webView, viewModel, FragmentState.Resume(false), { routes += it }, {}, false, {})
        } }
        host.compose.waitForIdle()
        val page = shadowOf(webView).getJavascriptInterface("ReactNativeWebView") as WebJavaScriptInterface
        // A tier link's path (as MainV2Fragment hands it on) waits on the member site until the page is ready.
        GlobalContext.get().get<MemberIdViewModel>().messageEvents.tryEmit("gift")
        host.compose.waitForIdle()
        assertEquals("https://tp-mobile-web.example/me/", webView.url)
        page.postMessage("""{"eventName":"pageState","isReady":true}""")
        host.compose.waitUntil(5_000) { webView.url == "gift" }

        page.postMessage("""{"eventName":"navigate","directTo":"pointHistory"}""")
        // The page's navigation requests are debounced (300 ms) on the main looper's clock.
        host.compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); routes.isNotEmpty() }
        assertEquals(listOf(Screen.PointHistoryScreen.route), routes)

        page.postMessage("""{"eventName":"copy","content":"M-0001"}""")
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        host.compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "M-0001" }
    }

    /** A page whose image fails stays; only a failed page itself gives way to the error box. */
    @Test
    fun onlyTheFailedPageItselfShowsTheErrorBox() {
        val viewModel = GlobalContext.get().get<MyProfileWebViewModelImpl>()
        lateinit var webView: WebView
        host.compose.setContent { KoinContext {
            val context = LocalContext.current
            webView = androidx.compose.runtime.remember { WebView(context) }
            MyProfileWebViewScreen(webView, viewModel, FragmentState.Resume(false), {}, {}, false, {})
        } }
        host.compose.waitForIdle()
        val client = shadowOf(webView).webViewClient
        fun fails(url: String, mainFrame: Boolean) = host.compose.runOnIdle {
            client.onReceivedError(webView, object : WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse(url)
                override fun isForMainFrame() = mainFrame
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }, object : WebResourceError() {
                override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
                override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
            })
        }
        fails("https://cdn.example/me/banner.png", mainFrame = false)
        host.compose.waitForIdle()
        assertTrue(webView.isAttachedToWindow)
        fails("https://tp-mobile-web.example/me/", mainFrame = true)
        host.compose.waitForIdle()
        assertFalse(webView.isAttachedToWindow)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
