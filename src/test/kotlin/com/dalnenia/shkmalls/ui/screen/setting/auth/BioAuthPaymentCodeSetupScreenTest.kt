/*
 * Walks the payment-PIN change flow through the app's setting navigation graph on a Robolectric
 * FragmentActivity. The rule chain first makes the device report a fingerprint sensor and usable
 * biometrics, then launches the compose activity, and stops Koin only after that activity is torn
 * down. The test seeds member tokens and binds the "io" dispatcher to Main so that all screen work
 * runs when the main looper is idled. It then goes from the setup screen through the Turnstile
 * token, the OTP and the new PIN. It reads the PaymentPinSetupMutation body that StubBackend
 * recorded, cancels the biometric advice, and expects MemberDataLogic to keep AuthType.PaymentPin.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import android.content.ComponentName
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.AndroidKeyStoreStandIn
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.buildSettingNavGraph
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import app.payment.store.AuthType
import com.dalnenia.shkmalls.stubs.StubBackend
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The member's payment authentication page in the settings graph under the app's own start (App's Koin graph,
 * stand-in backend, a device's key store): it shows the payment PIN's row from the stand-in's PIN status (set:
 * "Change payment PIN"), and the row goes on through the human check and the SMS's code to the new PIN, which the
 * stand-in takes: the result page, whose biometric advice's cancel leaves payment by PIN.
 */
@RunWith(RobolectricTestRunner::class)
class BioAuthPaymentCodeSetupScreenTest {
    /**
     * Not annotated itself: it runs only as the innermost link of the chain below, so its activity
     * launches after the device setup and ends before stopKoin.
     */
    private val compose = createAndroidComposeRule<FragmentActivity>()

    /**
     * Order matters: outerRule's after() runs last, so Koin outlives the activity's teardown, and
     * the middle rule's before() runs before the compose rule starts FragmentActivity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() { override fun after() = stopKoin() })
        .around(object : ExternalResource() {
            override fun before() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                // Robolectric launches only activities its package manager can resolve, so
                // FragmentActivity is registered for the compose rule's launch.
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
                // A device with a fingerprint, so the result page offers biometrics.
                shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
                // Makes the BiometricManager system service report that authentication is
                // possible, alongside the fingerprint feature.
                Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            }
        }).around(compose)

    @Test
    fun thePinRowLeadsThroughTheHumanCheckAndTheCodeToANewPin() {
        // Assigned inside composition; it is read only from runOnIdle and waitUntil, after
        // setContent has composed once.
        lateinit var nav: NavHostController
        // The PIN status is a member's query; the page's state comes from io (run on the test's thread).
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // This must be loaded before setContent, so the screens resolve the Main binding when they
        // first ask for "io".
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        compose.setContent {
            KoinContext {
                val sheetNavigator = rememberBottomSheetNavigator()
                // The controller gets the sheet navigator so that bottom-sheet destinations in the
                // setting graph can be opened, and ModalBottomSheetLayout below draws them.
                nav = rememberNavController(sheetNavigator)
                // The graph starts at its own start route, so the setup screen is pushed on top of
                // it and a later back returns to it.
                NavHost(nav, NavGraph.SettingNavGraph.route) { buildSettingNavGraph(nav) }
                ModalBottomSheetLayout(sheetNavigator) {}
            }
        }
        // runOnIdle waits until the first composition has set nav.
        compose.runOnIdle { nav.navigate(Screen.BioAuthPaymentCodeSetupScreen.route) }
        // Each poll drains the paused main looper first, since the coroutines now dispatched on
        // Main only run when it is idled.
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(hasText("Change payment PIN")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Change payment PIN").performClick()
        // Both the route and an attached WebView are required, because the script interface is
        // read from that WebView next; single() fails if the tree holds more than one.
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == Screen.PaymentPinTurnstileScreen.route && webViews(compose.activity.window.decorView).isNotEmpty() }
        // The human check's page hands its token to the widget's script interface.
        val turnstile = shadowOf(webViews(compose.activity.window.decorView).single()).getJavascriptInterface("Android")
        // The interface object is called reflectively through its onToken(String) method, the same
        // way the page's script would call it.
        turnstile.javaClass.getMethod("onToken", String::class.java).invoke(turnstile, "token-1")
        // The OTP request button is awaited enabled, which it becomes once the token has been
        // handed over.
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(hasText("Iam payment pin otpRequest") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Iam payment pin otpRequest").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == Screen.PaymentPinOTPScreen.route && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // No submit follows: the next wait expects the four typed digits alone to move the flow to
        // PaymentPinSetupScreen.
        compose.onNode(hasSetTextAction()).performTextInput("1234")
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == Screen.PaymentPinSetupScreen.route && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("123456")
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(hasText("Profile create change password button") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Profile create change password button").performClick()
        // Kept across polls, so once the mutation is found later polls stop taking requests.
        var sent: String? = null
        compose.waitUntil(30_000) {
            idleMainLooper()
            // generateSequence ends at the first null from takeRequest(0). Non-matching requests
            // are consumed and dropped. The body buffer is cloned so that reading it leaves the
            // recorded body intact.
            sent = sent ?: generateSequence { StubBackend.forApp.takeRequest(0) }.map { it.body.clone().readUtf8() }.firstOrNull { "PaymentPinSetupMutation" in it }
            sent != null
        }
        // Checks the exact JSON pair, so the six digits typed above must reach the mutation
        // unchanged.
        assertTrue(sent, "\"pin\":\"123456\"" in sent!!)
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == Screen.PaymentPinSetupResultScreen.route }
        // The biometric advice's cancel goes back with payment by PIN, biometrics not turned on.
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(hasText("App confirm")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("App confirm").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(hasText("Settings BiometricReminderBtn")).fetchSemanticsNodes().isNotEmpty() }
        // This is the biometric advice's cancel button. The wait after it expects navigation back
        // to the setup screen.
        compose.onNodeWithText("Settings BiometricReminderBtn").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == Screen.BioAuthPaymentCodeSetupScreen.route }
        assertEquals(AuthType.PaymentPin, GlobalContext.get().get<MemberDataLogic>().getPaymentMethod())
    }

    /**
     * Depth-first search in child order. WebView is tested before ViewGroup because WebView is
     * itself a ViewGroup, so a WebView's own children are never searched.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            // Referencing forApp starts the backend once per class, before any screen sends a
            // request.
            StubBackend.forApp
            // Installed once per class, before the activity and the Koin graph start.
            AndroidKeyStoreStandIn.install()
        }
    }
}
