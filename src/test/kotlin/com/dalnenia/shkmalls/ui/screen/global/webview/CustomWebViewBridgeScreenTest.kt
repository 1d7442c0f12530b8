/*
 * Hosts the app's commonNavGraph in a NavHost built on a bottom-sheet navigator, then navigates to
 * the bridge route with a page URL and a JSON points payload. Each argument is wrapped in
 * EncodedString, passed through a.toJson and then URI-encoded. The WebView is not found through
 * semantics: it is found by walking the Android view tree from the captured root view.
 * Robolectric's WebView shadow then gives the loaded URL, the registered JavaScript interface and
 * the last script evaluated. The test posts a getPoints message through that interface and checks
 * that the page is answered with a script carrying the points.
 */
package com.dalnenia.shkmalls.ui.screen.global.webview

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Text
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.commonNavGraph
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.utils.WebJavaScriptInterface
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The instant-point-earn result page on the app's own route (commonNavGraph), opened as the member QR page opens it
 * once its poll reports points: the page loads, and its getPoints message is answered with the earned points.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@RunWith(RobolectricTestRunner::class)
class CustomWebViewBridgeScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun theResultPageAskingForPointsGetsTheEarnedPoints() {
        lateinit var nav: NavHostController
        lateinit var root: View
        host.compose.setContent {
            KoinContext {
                // The root view is captured so that webView() can search the whole Android view
                // hierarchy, where the screen's WebView lives.
                root = LocalView.current.rootView
                // The bottom-sheet navigator is passed to rememberNavController so that any
                // bottom-sheet destinations in commonNavGraph have a navigator to run on.
                nav = rememberNavController(rememberBottomSheetNavigator())
                // The result callback is empty; the launcher only fills commonNavGraph's
                // parameter.
                val pdfLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                // The start route is a plain text screen, so the bridge page is reached only
                // through the navigate call below.
                NavHost(nav, startDestination = "home") {
                    composable("home") { Text("home") }
                    commonNavGraph(nav, pdfLauncher)
                }
            }
        }
        val url = "https://ipe.mall.example/ipe-result/index.html?lang=en"
        // The route as WelmeVoHotKeyScreen2Layout builds it from the poll's IPEResult.
        host.compose.runOnIdle {
            // Uri.encode escapes the slashes, colon and braces in both arguments, so each one
            // stays a single path segment of the route instead of splitting it.
            nav.navigate("CustomWebViewBridgeScreenNav/" + Uri.encode(a.toJson(EncodedString(url))) + "/" + Uri.encode(a.toJson(EncodedString("""{"points":120}"""))))
        }
        // Polls for up to 30 s, draining the main looper each time, until the page has put a
        // WebView into the view tree.
        host.compose.waitUntil(30_000) { idleMainLooper(); webView(root) != null }
        val page = webView(root)!!
        // An exact match shows the URL survived the encoding and decoding on its way through the
        // route.
        assertEquals(url, shadowOf(page).lastLoadedUrl)

        (shadowOf(page).getJavascriptInterface("ReactNativeWebView") as WebJavaScriptInterface).postMessage("""{"eventName":"getPoints"}""")
        // The page's reply goes through evaluateJavascript, so the wait ends on the first script
        // the shadow records.
        host.compose.waitUntil(30_000) { idleMainLooper(); shadowOf(page).lastEvaluatedJavascript != null }
        val script = shadowOf(page).lastEvaluatedJavascript
        // The points appear as \"points\":120 because the payload is embedded inside a quoted
        // string in the script; the script itself is the failure message.
        assertTrue(script, script.contains("NativeEvent") && script.contains("getPoints") && script.contains("""\"points\":120"""))
    }

    /**
     * Depth-first search: returns the view if it is a WebView, otherwise the first WebView found
     * among its children in order, and null if there is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
