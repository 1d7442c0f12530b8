/*
 * Drives the payment screens with Compose UI tests under Robolectric. Each test builds a NavHost,
 * navigates from a start destination to the screen under test and acts on it through semantics
 * queries. It then checks what the screen handed back, either in a back stack entry's
 * savedStateHandle or in the FragmentNavigator.navigationEvents flow. The base class owns a
 * ComposeHost whose rules wrap each test, and it stops Koin after every test. The PIN tests skip
 * that base: they build their own FragmentActivity rule chain and load the whole tenant navigation
 * graph with a bottom-sheet navigator.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import android.app.Application
import android.content.ComponentName
import android.net.Uri
import android.webkit.WebView
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.fragment.app.FragmentActivity
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.AndroidKeyStoreStandIn
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.payment.VerifyPinType
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.tenantNavGraph
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import kotlinx.coroutines.CoroutineDispatcher
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import route.RouteParams
import route.VerifyPinRoute
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import card.CardType2
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Payment and wallet screens under the app's own start (App and its Koin graph, pointed at the
 * stand-in backend), each opened from another destination the way the graphs open them.
 */
abstract class PaymentScreenTestBase {
    /**
     * Each test instance gets its own ComposeHost, and every compose call in the subclasses goes
     * through host.compose.
     */
    protected val host = ComposeHost()

    /**
     * JUnit applies whatever host.rules holds around each test.
     */
    @get:Rule
    val rules = host.rules

    /**
     * Koin's global context is stopped after every test, so the next test's start can set it up
     * again in the same JVM.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Polls for up to 10,000 ms until at least one node's text equals this string exactly.
     * waitUntil throws on timeout, so a missing text fails the test, and the helper returns
     * nothing to check.
     */
    protected fun shows(text: String) =
        host.compose.waitUntil(10_000) { host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Opens [route] from an "origin" destination. */
    protected fun open(route: String, screen: @Composable (NavHostController) -> Unit): NavHostController {
        // Assigned during composition and first read inside runOnIdle, after the composition has
        // run.
        lateinit var nav: NavHostController
        host.compose.setContent { KoinContext {
            nav = rememberNavController()
            // The NavHost starts on a bare "origin" Text, so the opened screen always sits above
            // an entry it can pop back to. That entry's savedStateHandle is where results land.
            NavHost(nav, startDestination = "origin") {
                composable("origin") { Text("origin") }
                // The route is registered exactly as given and later navigated to with the same
                // literal string.
                composable(route) { screen(nav) }
            }
        } }
        // Navigating inside runOnIdle waits until the NavHost has composed and set its graph,
        // which NavController.navigate needs.
        host.compose.runOnIdle { nav.navigate(route) }
        // The controller is returned so the test can read the back stack entries and their saved
        // state.
        return nav
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Read only for its side of the access; the value is dropped. It runs once per class,
            // before any test.
            StubBackend.forApp
        }
    }
}

/**
 * Both tests put PaymentInAppBrowser on "browser" with the same HTML, title and card type. They
 * differ only in the fourth argument, the opener's back callback.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentInAppBrowserTest : PaymentScreenTestBase() {
    @Test
    fun closingAndTheBindResultAreHandedToTheOpeningScreen() {
        // With null as the back callback, the close button has to leave the screen on its own, as
        // the following steps check.
        val nav = open("browser") { PaymentInAppBrowser("<p>pay</p>", "Pay by card", CardType2.VisaMaster, null, it) }
        host.compose.onNodeWithText("Pay by card").assertIsDisplayed()
        host.compose.onNodeWithContentDescription("Return to Home").performClick()
        shows("origin")
        host.compose.runOnIdle {
            // After the pop the current entry is "origin". The browser is expected to have written
            // IS_PAYMENT_CLOSE = true there before leaving.
            assertEquals(true, nav.currentBackStackEntry?.savedStateHandle?.get<Boolean>("IS_PAYMENT_CLOSE"))
        }

        // The page's bind result (result 1: success) goes to the opening screen with the card type.
        host.compose.runOnIdle { nav.navigate("browser") }
        // The second navigate pushes a fresh browser entry above "origin", so origin is again the
        // previous entry.
        shows("Pay by card")
        host.compose.runOnIdle {
            // The WebView is built here with the application context; the screen's own WebView is
            // not used.
            val webView = WebView(ApplicationProvider.getApplicationContext())
            // The runnable is run directly, as the page's result would run it. The browser stays
            // the current entry, so BindCardResult(1) with VisaMaster must appear as Pair(true,
            // VisaMaster) on previousBackStackEntry, which is origin.
            PaymentResultRunnable(nav, BindCardResult(1), CardType2.VisaMaster, null, webView).run()
            assertEquals(
                Pair(true, CardType2.VisaMaster),
                nav.previousBackStackEntry?.savedStateHandle?.get<Pair<Boolean, CardType2>>("IS_PAYMENT_SUCCESSFUL"),
            )
        }
    }

    /** An opener's back callback waits for the user's back. */
    @Test
    fun anOpenersBackCallbackRunsOnBack() {
        // Counts calls to the opener's callback; it must go from 0 to exactly 1.
        var backs = 0
        lateinit var dispatcher: OnBackPressedDispatcher
        open("browser") {
            // The dispatcher is captured from the same composition the screen registers its back
            // handling with, so the test's back press reaches that handler.
            dispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
            PaymentInAppBrowser("<p>pay</p>", "Pay by card", CardType2.VisaMaster, { backs++ }, it)
        }
        host.compose.onNodeWithText("Pay by card").assertIsDisplayed()
        // Showing the screen alone must not call the callback.
        assertEquals(0, backs)
        // onBackPressed runs the dispatcher's enabled callbacks. The count must rise by exactly
        // one, so the screen forwards a single back to the opener's lambda.
        host.compose.runOnIdle { dispatcher.onBackPressed() }
        assertEquals(1, backs)
    }
}

/**
 * The tenant page's cashier sheet: the member's wallet cards, the order's amount and its countdown; its close
 * button goes back from the sheet's host, which tells the tenant page (MainV2Fragment's previous-fragment handler).
 */
@RunWith(RobolectricTestRunner::class)
class TenantPaymentBottomSheetTest : PaymentScreenTestBase() {
    @Test
    fun theSheetListsTheWalletCardsAndItsCloseLeavesItsHost() {
        // Tokens are saved before the sheet is composed, so any request the sheet makes at start
        // already sees a signed-in member.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        val events = mutableListOf<FragmentNavigation>()
        // The collector starts before the sheet opens, on Main.immediate, so an event emitted on
        // the main thread is appended at once.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { FragmentNavigator.navigationEvents.collect { events += it } }
        // The expiry is 600,000 ms (ten minutes) from now, so the countdown is still running
        // throughout the test.
        open("sheet") { TenantPaymentBottomSheet(it, "JD-1", "88.5", System.currentTimeMillis() + 600_000) }
        // substring = true matches any node whose text contains "4242", such as a masked card
        // number.
        host.compose.waitUntil(30_000) { host.compose.onAllNodes(hasText("4242", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The amount "88.5" must produce a separate text node reading exactly ".50", so the
        // decimals are padded to two digits and shown apart from the whole part.
        host.compose.onNodeWithText(".50").assertIsDisplayed()

        host.compose.onNodeWithContentDescription("Close").performClick()
        host.compose.waitUntil(30_000) { events.isNotEmpty() }
        // The collector is cancelled so it does not outlive the test's scope.
        job.cancel()
        // Exactly one event is expected. It is PreviousFragment whose host tag is the sheet's
        // route pattern with its placeholders, and it has no bundle.
        assertEquals(listOf(FragmentNavigation.PreviousFragment(FragmentTag.Host("TenantPaymentBottomSheet/{orderID}/{expireTime}/{amount}"), null)), events)
    }
}

/**
 * The payment PIN sheet as a tenant page's `verifyPin` opens it (tenant graph, FragmentActivity host): the PIN view
 * stands once the stand-in reports a PIN set, its field takes the PIN, and OK with the right one (stand-in: 123456)
 * hands "success" back to the sheet's host.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentPinBottomSheetTest {
    /**
     * The activity is a plain FragmentActivity, and the tenant graph is composed straight into it.
     */
    private val compose = createAndroidComposeRule<FragmentActivity>()

    /**
     * The chain's order matters. The outer after() runs last, so Koin stops only once the compose
     * rule has torn the activity down. The middle before() registers FragmentActivity with
     * Robolectric's package manager, so the compose rule can launch it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() { override fun after() = stopKoin() })
        .around(object : ExternalResource() {
            override fun before() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
            }
        }).around(compose)

    @Test
    fun theRightPinIsHandedBackAsSuccess() {
        // Tokens are saved before the sheet opens, as in the tenant sheet test.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // Binding the "io" dispatcher to Main puts the view model's io work on the main looper,
        // which idleMainLooper drains in every poll below.
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        val events = mutableListOf<FragmentNavigation>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { FragmentNavigator.navigationEvents.collect { events += it } }
        lateinit var nav: NavHostController
        compose.setContent { KoinContext {
            val sheetNavigator = rememberBottomSheetNavigator()
            // The NavController carries the bottom-sheet navigator, and ModalBottomSheetLayout
            // with empty content draws the graph's sheet destinations.
            nav = rememberNavController(sheetNavigator)
            NavHost(nav, NavGraph.TenantNavGraph.route) { tenantNavGraph(nav) }
            ModalBottomSheetLayout(sheetNavigator) {}
        } }
        // The argument is a Payment PIN check for order JD-1001, built through VerifyPinRoute and
        // wrapped in EncodedString.
        val params = EncodedString(VerifyPinRoute.toRoute(RouteParams(VerifyPinType.Payment("JD-1001"))))
        // After a.toJson, Uri.encode escapes the value so it fills only the {params} segment of
        // PaymentPinBottomSheet/{params}.
        compose.runOnIdle { nav.navigate("PaymentPinBottomSheet/" + Uri.encode(a.toJson(params))) }
        // The "OK" text shows that the PIN view is up. Each poll first drains the main looper, so
        // pending io work can finish.
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodesWithText("OK").fetchSemanticsNodes().isNotEmpty() }
        // The only node with a set-text action is the PIN field, and 123456 is the PIN the backend
        // accepts.
        compose.onNode(hasSetTextAction()).performTextInput("123456")
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); events.isNotEmpty() }
        job.cancel()
        // single() fails if zero or several events arrived, and the cast fails for any kind other
        // than PreviousFragment.
        val back = events.single() as FragmentNavigation.PreviousFragment
        // Both the host tag, which is the sheet's route pattern, and the bundle's "action" value
        // "success" must match.
        assertEquals(FragmentTag.Host("PaymentPinBottomSheet/{params}") to "success", back.from to back.bundle?.getString("action"))
    }

    /** A hardware Enter before the PIN is whole does what the disabled OK button does: nothing (no PIN setup). */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun anEnterBeforeThePinIsWholeSendsNothing() {
        // The setup matches the previous test: tokens, "io" on Main, an early collector and the
        // tenant graph with its sheet layout.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        val events = mutableListOf<FragmentNavigation>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { FragmentNavigator.navigationEvents.collect { events += it } }
        lateinit var nav: NavHostController
        compose.setContent { KoinContext {
            val sheetNavigator = rememberBottomSheetNavigator()
            nav = rememberNavController(sheetNavigator)
            NavHost(nav, NavGraph.TenantNavGraph.route) { tenantNavGraph(nav) }
            ModalBottomSheetLayout(sheetNavigator) {}
        } }
        val params = EncodedString(VerifyPinRoute.toRoute(RouteParams(VerifyPinType.Payment("JD-1001"))))
        compose.runOnIdle { nav.navigate("PaymentPinBottomSheet/" + Uri.encode(a.toJson(params))) }
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodesWithText("OK").fetchSemanticsNodes().isNotEmpty() }
        // Three digits leave the PIN incomplete, so a hardware Enter here must trigger nothing.
        compose.onNode(hasSetTextAction()).performTextInput("123")
        compose.onNode(hasSetTextAction()).performKeyInput { pressKey(Key.Enter) }
        // Typing "456" completes the six-digit PIN, and OK then sends the only submission.
        compose.onNode(hasSetTextAction()).performTextInput("456")
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); events.isNotEmpty() }
        job.cancel()
        // Had the early Enter submitted, a second or failing event would appear, and the list
        // would not equal exactly ["success"].
        assertEquals(listOf("success"), events.map { (it as? FragmentNavigation.PreviousFragment)?.bundle?.getString("action") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            // Both calls run once for the class, before the rule chain starts any test.
            StubBackend.forApp
            AndroidKeyStoreStandIn.install()
        }
    }
}
