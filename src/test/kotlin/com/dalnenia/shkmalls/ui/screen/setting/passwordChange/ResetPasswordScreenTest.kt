package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * Changing the password under the app's own start: the submit button waits for a valid current
 * password and a new one that keeps the rules and is re-entered the same; then the stand-in
 * backend's ChangePassword gets both, and the next password sign-in takes the new password and refuses the old one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ResetPasswordScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() {
        stopKoin()
        StubBackend.forApp.reset()
    }

    @Test
    fun aValidNewPasswordIsSentWithTheCurrentOne() {
        // Changing the password is a member's request: the member is signed in.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        lateinit var navController: NavHostController
        host.compose.setContent {
            KoinContext {
                navController = rememberNavController()
                NavHost(navController, startDestination = "reset") {
                    composable("reset") { ResetPasswordScreen(navController) }
                    composable("SuccessfulResetPasswordScreen") {}
                }
            }
        }
        val fields = host.compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("secret123")
        fields[1].performTextInput("Newpass34")
        fields[2].performTextInput("Newpass34")
        fields[2].performImeAction()
        val submit = hasText("Reset password submit") and isEnabled()
        host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodes(submit).fetchSemanticsNodes().isNotEmpty() }
        host.compose.onAllNodes(submit)[0].performClick()
        idleMainLooper()
        val sent = generateSequence { StubBackend.forApp.takeRequest(1) }.map { it.body.clone().readUtf8() }
            .first { "ChangePassword" in it }
        assertTrue(sent, "secret123" in sent && "Newpass34" in sent)
        // The backend's success takes the member to the success page.
        host.compose.waitUntil(15_000) { idleMainLooper(); navController.currentDestination?.route == "SuccessfulResetPasswordScreen" }
        // Signing in again with the member's number: the old password is refused, the new one signs in.
        val login = GlobalContext.get().get<LoginLogic>()
        login.userMobileDataStore.mobileNumber.value = "61234567"
        login.requestIdDataStore.requestId = "req-1"
        val refused = runCatching { runBlocking { login.passwordLogin("secret123") {} } }.exceptionOrNull()
        assertTrue(refused.toString(), refused is LoginLogic.LoginException.LoginFailException)
        runBlocking { login.passwordLogin("Newpass34") {} }
        assertTrue(login.userLogic.isLoggedIn())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
