package com.dalnenia.shkmalls.ui.screen.myProfile

import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.platform.LocalContext
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel.UserWebBridgeInput
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The Me tab's web page under the app's own start (App and its Koin graph): a bridge message asking
 * for the point history opens that route, and one carrying content copies it to the clipboard.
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
        host.compose.setContent { KoinContext {
            val context = LocalContext.current
            val webView = androidx.compose.runtime.remember { WebView(context) }
            MyProfileWebViewScreen(webView, viewModel, FragmentState.Resume(false), { routes += it }, {}, false, {})
        } }
        host.compose.waitForIdle()
        viewModel.createInput(UserWebBridgeInput.BridgeEvent("""{"eventName":"navigate","directTo":"pointHistory"}"""))
        // The page's navigation requests are debounced (300 ms) on the main looper's clock.
        host.compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); routes.isNotEmpty() }
        assertEquals(listOf(Screen.PointHistoryScreen.route), routes)

        viewModel.createInput(UserWebBridgeInput.BridgeEvent("""{"eventName":"copy","content":"M-0001"}"""))
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        host.compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "M-0001" }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
