/*
 * Builds a real navigation host with a plain start page plus the app's common graph, signs in a
 * fixed member through Koin, and navigates once to the redirect browser's route. Each case must
 * call open() first, because open() seeds the tokens and the user before setContent. webView() and
 * find() walk the activity's view tree depth-first to reach the WebView the screen creates, and
 * its Robolectric shadow reports the last URL loaded. The stub backend is touched once for the
 * class, and stopKoin after every case tears the dependency graph down.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.InAppBrowserWithRedirectScreenNavDestination
import com.dalnenia.shkmalls.navigation.commonNavGraph
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModelImpl
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.parking.InAppBrowserRedirectType
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The redirect browser under the app's own start, reached through commonNavGraph by the route that its
 * callers build (type Other, as a deep link's Replacement page or the brand page's redirect): a page with
 * member placeholders is filled from the signed-in member and a verify token that the stand-in backend
 * grants (stubs/backend/rest/login.json), the WebView loads the filled link, and the exit button leaves; a stamp
 * card's page first asks its host for a stamp token.
 */
@RunWith(RobolectricTestRunner::class)
class InAppBrowserWithRedirectScreenTest {
    /**
     * An activity rule is needed because the WebView lookup walks compose.activity's window; the
     * host is built around this same rule.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()
    private val host = ComposeHost(compose)

    @get:Rule
    val rules = host.rules

    /**
     * Stopping Koin after every case keeps modules loaded in one case, such as the view model
     * factory below, out of the next.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun placeholdersAreFilledForTheWebViewAndExitLeaves() {
        open("https://www.mall.example/stamps?vid={vid}&token={verifytoken}", InAppBrowserRedirectType.Other)
        // waitUntil only polls; running idleMainLooper in each poll lets the main-thread work
        // posted by the screen, including the WebView load, actually execute.
        compose.waitUntil(15_000) { idleMainLooper(); webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        // {vid} becomes M-1, the member ID set in open(), and {verifytoken} becomes verify-1, the
        // token the stub backend returns.
        assertEquals("https://www.mall.example/stamps?vid=M-1&token=verify-1", shadowOf(webView()).lastLoadedUrl)

        compose.onNodeWithContentDescription("Return to Home").performClick()
        // Leaving is seen as the start destination's Start text coming back into the semantics
        // tree.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Start").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun stampTokenRequestCarriesTheMembersTokenInItsBody() {
        // The stand-in has no stamp token: the page's view model reports the failed fetch, which the case waits for,
        // so that nothing of it runs after the graph stops.
        val errors = ConcurrentLinkedQueue<Output.Error>()
        // A parent Job for the collector, so it can be cancelled at the end instead of collecting
        // past the case.
        val collectors = Job()
        loadKoinModules(module {
            // The factory hands the screen a view model whose errorEvents are collected into
            // errors. Unconfined starts the collector at once on the calling thread and runs it up
            // to its first suspension.
            factory<RedirectWebViewViewModel> {
                RedirectWebViewViewModelImpl().also { vm -> CoroutineScope(Dispatchers.Unconfined + collectors).launch { vm.errorEvents.collect { errors += it } } }
            }
        })
        // The page points at the stub backend with {token} as its placeholder, and the EStampCard
        // type is passed.
        open("${StubBackend.forApp.restUrl}stamp/card.php?vid={vid}&token={token}", InAppBrowserRedirectType.EStampCard)
        var request: RecordedRequest? = null
        compose.waitUntil(15_000) {
            idleMainLooper()
            // Each poll drains queued requests with takeRequest(0) until it yields null, which
            // ends the sequence, and keeps the first request to the stamp token path; any other
            // request taken is dropped.
            request = generateSequence { StubBackend.forApp.takeRequest(0) }.firstOrNull { it.requestUrl?.encodedPath == "/stamp/requesttoken.php" }
            request != null
        }
        // The token must travel in the body, so the request has no query string at all.
        assertNull(request!!.requestUrl!!.query)
        val body = request!!.body.readUtf8()
        // Both the member ID M-1 and the third token saved in open() must be present; the body
        // itself serves as the failure message.
        assertTrue(body, body.contains("M-1") && body.contains("ks-access-token"))
        compose.waitUntil(15_000) { idleMainLooper(); errors.isNotEmpty() }
        // The collector is cancelled before stopKoin runs in the @After.
        collectors.cancel()
    }

    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
    private fun open(url: String, type: InAppBrowserRedirectType) {
        // open() reads the Koin graph already started for the app, so it must run before
        // setContent and after Koin is up.
        val koin = GlobalContext.get()
        // Three tokens in order: refresh, access, and the one the stamp request is expected to
        // carry.
        koin.get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        koin.get<UserLogic>().userDataStore.user.value = User(UserName("Tai Man", "Chan", "Tai Man Chan"), "M-1", 0, 0,
            emptyList(), "qr-1", MemberTier.Regular, MemberTier.Regular, null)
        // The route is built with the destination's own helper from encoded title and URL, the
        // same way its callers build it.
        val route = InAppBrowserWithRedirectScreenNavDestination.getDestination(EncodedString("Stamps"), EncodedString(url), false, type)
        compose.setContent {
            KoinContext {
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                val sheets = rememberBottomSheetNavigator()
                // The nav controller is built with the bottom-sheet navigator, so sheet
                // destinations in commonNavGraph can be hosted; ModalBottomSheetLayout draws them.
                val navController = rememberNavController(sheets)
                ModalBottomSheetLayout(sheets) {
                    NavHost(navController, startDestination = "start") {
                        composable("start") { Text("Start") }
                        commonNavGraph(navController, launcher)
                    }
                }
                // Navigating inside a LaunchedEffect runs after the first composition, once
                // NavHost has set its graph; navigating before that would leave no graph to
                // resolve the route.
                LaunchedEffect(Unit) { navController.navigate(route) }
            }
        }
    }

    private fun webView(): WebView? = find(compose.activity.window.decorView)

    /**
     * Depth-first search that returns the first WebView found, and null for any leaf that is not
     * one.
     */
    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
