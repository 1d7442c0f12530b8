package com.dalnenia.shkmalls.ui.screen.iam.login

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.buildIAMNavGraph
import com.dalnenia.shkmalls.share.viewmodel.WatchedIo
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The mobile login screen in the IAM graph under the app's own start (App's Koin graph, stand-in backend): it opens
 * with the phone number field focused (the country codes answered); a typed number that the human check passed
 * goes on with Next to the member check (made when the field loses focus), and a known member to the password page.
 */
@RunWith(RobolectricTestRunner::class)
class MobileLoginScreenTest {
    private val host = ComposeHost()
    private val io = WatchedIo()

    // Koin stops after the rule has closed the activity: the view model's onCleared closes its Koin scope.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() { override fun after() = stopKoin() }).around(host.rules)

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aKnownMembersNumberLeadsToThePasswordPage() {
        lateinit var nav: NavHostController
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { io } })
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, NavGraph.IAMNavGraph.route) { buildIAMNavGraph(nav) }
            }
        }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        host.compose.mainClock.advanceTimeBy(1_000)
        idleMainLooper()
        val field = host.compose.onAllNodes(hasSetTextAction())[0]
        field.assertIsFocused()
        field.performTextInput("61234567")
        // The human check's page hands its token to the widget's script interface.
        val activity = (host.compose as AndroidComposeTestRule<*, *>).activity
        val turnstile = shadowOf(webViews(activity.window.decorView).single()).getJavascriptInterface("Android")
        turnstile.javaClass.getMethod("onToken", String::class.java).invoke(turnstile, "token-1")
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onNodeWithText("Next").fetchSemanticsNode().config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled).not() }
        // The view model takes Next on io: it listens once its io work has run.
        host.compose.waitUntil(30_000) { idleMainLooper(); io.idle }
        host.compose.onNodeWithText("Next").performClick()
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "PasswordLoginScreen" }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
