/*
 * Puts the two real result screens in a NavHost alongside plain Text routes for the mobile and
 * SMS-request pages. A LaunchedEffect then moves from the mobile page to the e-mail page, so the
 * mobile page sits below it in the back stack. The test taps the e-mail page's link and expects
 * the SMS request page. It then navigates to the SMS result and taps Done, expecting the mobile
 * page. Each step waits up to 5 s for exact text in the merged semantics tree.
 */
package com.dalnenia.shkmalls.ui.screen.iam

import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordEmailRequestScreen
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordSMSResultScreen
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The forgot-password result pages under the app's own start (App and its Koin graph): the e-mail
 * page's link goes on to the SMS request, and the SMS result's Done returns to the mobile-number page.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordSentScreensTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun emailPageOffersTheSmsRouteAndSmsResultReturnsToTheMobilePage() {
        lateinit var navController: NavHostController
        host.compose.setContent { KoinContext {
            navController = rememberNavController()
            NavHost(navController, startDestination = "ForgotPasswordMobileScreen") {
                composable("ForgotPasswordMobileScreen") { Text("mobile page") }
                composable("ForgotPasswordEmailRequestScreen") { ForgotPasswordEmailRequestScreen(navController) }
                composable("ForgotPasswordSMSRequestScreen") { Text("sms request page") }
                composable("ForgotPasswordSMSResultScreen") { ForgotPasswordSMSResultScreen(navController) }
            }
            // LaunchedEffect(Unit) runs once after the first composition, so the e-mail page opens
            // on top of the already-built mobile page.
            LaunchedEffect(Unit) { navController.navigate("ForgotPasswordEmailRequestScreen") }
        } }
        host.compose.waitUntil(5_000) { shown("Password forgot sent request page sent email") }
        host.compose.onNodeWithText("Password forgot sent request page sent email").performClick()
        host.compose.waitUntil(5_000) { shown("sms request page") }

        // runOnIdle calls navigate on the UI thread once composition has settled.
        host.compose.runOnIdle { navController.navigate("ForgotPasswordSMSResultScreen") }
        host.compose.waitUntil(5_000) { shown("Common done") }
        host.compose.onNodeWithText("Common done").performClick()
        // Done has to lead back to the mobile page, past the e-mail, SMS request and SMS result
        // pages above it in the back stack.
        host.compose.waitUntil(5_000) { shown("mobile page") }
    }

    /**
     * True when at least one merged node's text equals the given string exactly.
     */
    private fun shown(text: String) = host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reading StubBackend.forApp is the whole setup; the tests rely on it having run
            // first.
            StubBackend.forApp
        }
    }
}
