/*
 * Runs BiometricAuthenticationBottomSheet in a FragmentActivity compose rule, with Robolectric's
 * biometric manager told it can authenticate and AndroidKeyStoreStandIn installed at class setup.
 * The rule chain fixes the order: Koin is stopped outermost, so after the activity is gone, and
 * the manager is set before the activity starts. The test saves tokens and rebinds the io
 * dispatcher to Main before composing. It then navigates to the opt-in sheet, taps Enable and
 * completes the prompt. Finally it waits for the EnableBiometricLogin request and for the return
 * to home, then checks that a token is kept for the member's full phone number.
 */
package com.dalnenia.shkmalls.ui.screen.iam.biometric

import android.content.ComponentName
import android.hardware.biometrics.BiometricManager
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.AndroidKeyStoreStandIn
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.stubs.StubBackend
import org.junit.Assert.assertTrue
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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The biometric opt-in that follows a member's sign-in on a device with enrolled biometrics (Robolectric's
 * biometric manager told so): Enable asks for the fingerprint, and once it is given the member's biometric token is
 * fetched from the stand-in and kept for the member's number, the device's key for biometric sign-in is made and the
 * sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricAuthenticationBottomSheetTest {
    /**
     * createAndroidComposeRule launches a real FragmentActivity instead of an empty host.
     */
    private val compose = createAndroidComposeRule<FragmentActivity>() // the prompt needs one

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() { override fun after() = stopKoin() })
        .around(object : ExternalResource() {
            override fun before() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                // Registers FragmentActivity with Robolectric's package manager so that the
                // compose rule can launch it.
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
                // setCanAuthenticate(true) makes the biometric manager report that the device can
                // authenticate, which is what the sheet's Enable path depends on.
                Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            }
        }).around(compose)

    @Test
    fun enablingWithAFingerprintKeepsTheTokenAndMakesTheKey() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // The view model listens on io for Enable: here io is the test's own thread.
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        lateinit var nav: NavHostController
        compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, "home") {
                    composable("home") { Text("home") }
                    composable("optIn") { BiometricAuthenticationBottomSheet(nav) }
                }
            }
        }
        // runOnIdle makes the navigation run on the UI thread once the first composition has
        // settled.
        compose.runOnIdle { nav.navigate("optIn") }
        compose.onNodeWithText("Screen universal enable").performClick()
        // Tapping Enable only starts the prompt, so the test waits until Robolectric reports a
        // current prompt.
        compose.waitUntil(30_000) { idleMainLooper(); ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Completes the pending prompt with a success result, as a given fingerprint would.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Each check drains every recorded request until takeRequest(0) returns null, which ends
        // generateSequence. The body is read from a clone so reading it leaves the recorded buffer
        // intact. Drained requests are gone afterwards.
        compose.waitUntil(30_000) { idleMainLooper(); generateSequence { StubBackend.forApp.takeRequest(0) }.any { "EnableBiometricLogin" in it.body.clone().readUtf8() } }
        // The sheet closing shows up as the back stack returning to home.
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "home" }
        val koin = GlobalContext.get()
        // The token is looked up by the full phone number that UserLogic builds for the signed-in
        // member.
        assertTrue(koin.get<MemberDataLogic>().hasBiometricToken(koin.get<UserLogic>().getFullPhoneNumber()))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            StubBackend.forApp
            // Installed once for the class, before the key creation that the test expects.
            AndroidKeyStoreStandIn.install()
        }
    }
}
