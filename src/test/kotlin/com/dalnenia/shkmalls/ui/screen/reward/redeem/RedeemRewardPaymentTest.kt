/*
 * Drives one points-and-cash redemption through the app's reward navigation graph under
 * Robolectric, from reward detail to the success route. A JUnit RuleChain registers
 * FragmentActivity with the shadow package manager before the Compose rule launches it, and it
 * resets StubBackend.forApp and stops Koin after each test. The test signs a member in, binds the
 * io dispatcher to Main, then taps through the screens. It finds the payment WebView by walking
 * the window's view tree and calls that view's chrome client's alert handler with a result
 * payload. Every wait pumps the main looper itself, because that looper now runs the background
 * work too.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem

import android.app.Application
import android.content.ComponentName
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.userdata.UserDataStore
import com.dalnenia.shkmalls.AndroidKeyStoreStandIn
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.commonNavGraph
import com.dalnenia.shkmalls.navigation.rewardLandingNavGraph
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * A reward that needs points and cash (the stand-in's reward-13: 100 points and HKD 50), redeemed
 * in the reward graph: the redeem page offers the default card, Confirm and pay asks for the password, and the card
 * redemption opens the payment browser on the gateway's page (RedeemRewardByCreditCardMutation); the gateway's return page
 * tells the browser the result through its script's alert, and the paid reward's success page follows.
 */
@RunWith(RobolectricTestRunner::class)
class RedeemRewardPaymentTest {
    private val compose = createAndroidComposeRule<FragmentActivity>()

    /**
     * The order matters. The outer rule's after runs last, once the compose rule has closed the
     * activity. The middle rule makes FragmentActivity resolvable before compose launches it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // Runs after teardown, so the next test finds StubBackend.forApp cleared and has to start
        // a fresh Koin graph.
        override fun after() { StubBackend.forApp.reset(); stopKoin() }
    }).around(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        }
    }).around(compose)

    /**
     * Each poll idles the main looper, then checks whether any node shows the exact text. Once one
     * does, the helper returns a finder for it. The finder's actions fail if more than one node
     * matches at that point.
     */
    private fun waitFor(text: String) = compose.run {
        waitUntil(30_000) { idleMainLooper(); onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText(text)
    }

    @Test
    fun confirmAndPayOpensTheGatewaysPageWhoseResultOpensTheSuccessPage() {
        // GlobalContext.get() only works if Koin is already started when the test body runs. The
        // saved tokens make the screens see a signed-in member.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // Puts a member into UserDataStore's user state before any screen is composed.
        GlobalContext.get().get<UserDataStore>().user.value = User(UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", 1500, 0,
            emptyList(), "qr-1", MemberTier.Regular, MemberTier.Regular, null)
        // View-model work aimed at the io-qualified dispatcher now runs on the main looper that
        // the waits pump. The module is loaded before setContent so that view models created
        // during composition resolve it.
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        lateinit var nav: NavHostController
        // The bottom-sheet navigator is the nav controller's navigator, so the graph's sheet
        // destinations have a ModalBottomSheetLayout to show in. The result launcher ignores
        // results, because the test reads navigation state instead.
        compose.setContent { KoinContext {
            val sheetNavigator = rememberBottomSheetNavigator()
            nav = rememberNavController(sheetNavigator)
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            NavHost(nav, NavGraph.RewardLandingNavGraph.route) {
                rewardLandingNavGraph(nav, launcher)
                commonNavGraph(nav, launcher)
            }
            ModalBottomSheetLayout(sheetNavigator) {}
        } }
        // The navigate call sits inside runOnIdle, so the NavHost has composed and set its graph
        // before it runs.
        compose.runOnIdle { nav.navigate("RewardDetailScreen/reward-13") }
        // performScrollTo brings the drawer header into the viewport before the tap that opens the
        // location choices.
        waitFor("LibReward detail redemption drawer header").performScrollTo().performClick()
        waitFor("LibReward detail redemption drawer below limit Harbour Place 4").performClick()
        // Redeem stays disabled until the choice is loaded. assertIsEnabled throws while the node
        // is missing or disabled, so runCatching turns each attempt into a yes or no for the wait.
        compose.waitUntil(30_000) { idleMainLooper(); runCatching { compose.onNodeWithText("Redeem").assertIsEnabled() }.isSuccess }
        compose.onNodeWithText("Redeem").performClick()
        // The masked card number appears once the redeem page has loaded the member's default
        // card.
        waitFor("XXXX XXXX XXXX 4242")
        // Confirm and pay is polled the same way as Redeem, because it becomes enabled only after
        // the card has loaded.
        compose.waitUntil(30_000) { idleMainLooper(); runCatching { compose.onNodeWithText("Confirm and pay").assertIsEnabled() }.isSuccess }
        compose.onNodeWithText("Confirm and pay").performClick()
        waitFor("Confirm button text")
        // The password field is matched as the only node with a set-text action. onNode fails if
        // more than one node has one.
        compose.onNode(hasSetTextAction()).performTextInput("secret123")
        compose.onNodeWithText("Confirm button text").performClick()
        // The route carries arguments, so only its prefix is compared.
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route?.startsWith("PaymentInAppBrowserScreenNav") == true }
        // The WebView is an Android view, not a Compose node, so it is searched for in the decor
        // view. The wait also gives it time to be attached.
        compose.waitUntil(30_000) { idleMainLooper(); pages(compose.activity.window.decorView).isNotEmpty() }
        // Takes the last WebView found in depth-first order.
        val page = pages(compose.activity.window.decorView).last()
        // Calls the WebChromeClient recorded by the shadow directly, with the JSON {"result":1}
        // that the test expects to lead to the success route. The JsResult's receiver ignores
        // confirm and cancel.
        shadowOf(page).webChromeClient.onJsAlert(page, page.url, """{"result":1}""", JsResult {})
        compose.waitUntil(30_000) {
            // Unlike the other waits, each poll advances the looper by 100 ms of virtual time, so
            // work posted with a delay after the alert also runs.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            nav.currentDestination?.route?.startsWith("RewardRedeemSuccessScreenNav") == true
        }
    }

    /**
     * Searches the view tree depth-first. A WebView is returned alone, without looking at its
     * children. Any other ViewGroup contributes its children's results in order, and a leaf view
     * gives an empty list.
     */
    private fun pages(view: View): List<WebView> = if (view is WebView) listOf(view)
        else (view as? ViewGroup)?.children?.flatMap { pages(it) }?.toList().orEmpty()

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            // Reading StubBackend.forApp initialises the object before the first test runs.
            StubBackend.forApp
            // Installed once per class, before any test saves tokens.
            AndroidKeyStoreStandIn.install()
        }
    }
}
