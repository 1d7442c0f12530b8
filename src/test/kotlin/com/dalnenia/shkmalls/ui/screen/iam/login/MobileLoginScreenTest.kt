package com.dalnenia.shkmalls.ui.screen.iam.login

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.buildIAMNavGraph
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.viewmodel.WatchedIo
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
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
 * goes on with Next to the member check (made when the field loses focus), and a known member to the password page,
 * where a password of 8 to 12 characters enables Login, which signs the member in and closes the sign-in page.
 */
@RunWith(RobolectricTestRunner::class)
class MobileLoginScreenTest {
    private val compose = createAndroidComposeRule<FragmentActivity>() // the password page's biometric prompt needs one
    private val io = WatchedIo()

    // Koin stops after the rule has closed the activity: the view model's onCleared closes its Koin scope.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() { override fun after() = stopKoin() })
        .around(object : ExternalResource() {
            override fun before() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
            }
        }).around(compose)

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aKnownMembersNumberAndPasswordSignThemIn() {
        lateinit var nav: NavHostController
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { io } })
        compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, NavGraph.IAMNavGraph.route) { buildIAMNavGraph(nav) }
            }
        }
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.advanceTimeBy(1_000)
        idleMainLooper()
        val field = compose.onAllNodes(hasSetTextAction())[0]
        field.assertIsFocused()
        field.performTextInput("61234567")
        // The human check's page hands its token to the widget's script interface.
        val activity = compose.activity
        val turnstile = shadowOf(webViews(activity.window.decorView).single()).getJavascriptInterface("Android")
        turnstile.javaClass.getMethod("onToken", String::class.java).invoke(turnstile, "token-1")
        compose.waitUntil(30_000) { idleMainLooper(); compose.onNodeWithText("Next").fetchSemanticsNode().config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled).not() }
        // The view model takes Next on io: it listens once its io work has run.
        compose.waitUntil(30_000) { idleMainLooper(); io.idle }
        compose.onNodeWithText("Next").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "PasswordLoginScreen" }

        val events = mutableListOf<FragmentNavigation>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { FragmentNavigator.navigationEvents.collect { events += it } }
        compose.waitUntil(30_000) { idleMainLooper(); io.idle && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("secret123")
        compose.waitUntil(30_000) { idleMainLooper(); compose.onNodeWithText("Login title").fetchSemanticsNode().config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled).not() }
        compose.onNodeWithText("Login title").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); events.any { it is FragmentNavigation.PreviousFragment } }
        watch.cancel()
        assertEquals(FragmentTag.IAM, (events.single() as FragmentNavigation.PreviousFragment).from)
        assertEquals("m-1", GlobalContext.get().get<UserLogic>().user()?.memberId)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
