/*
 * Composes AccountDeletionScreen in a two-route NavHost, types the password, picks a reason and
 * taps delete. It then reads requests recorded by StubBackend until it finds one containing
 * deleteAccount, and checks that body's fields. The first test also waits for the success route,
 * and the second picks "Others" and types an explanation. Both seed member tokens through Koin's
 * GlobalContext, which the host's rules must have started, and Koin is stopped after every test.
 */
package com.dalnenia.shkmalls.ui.screen.setting.delete

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * Account deletion under the app's own start: a signed-in member's password and chosen reason
 * go to the stand-in backend's deleteAccount.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionScreenTest {
    private val host = ComposeHost()

    /**
     * Exposes ComposeHost's rules to JUnit, so host.compose is usable once they have run.
     */
    @get:Rule
    val rules = host.rules

    /**
     * Each test reads GlobalContext.get(), so Koin is stopped here and the next test gets a fresh
     * graph.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun aConfirmedDeletionSendsThePasswordAndTheReason() {
        // Deleting an account is a member's request: the member is signed in.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // The start's splash stores the SIM's carrier name, which the deletion hands to the device deregistration.
        NormalSettingHelper.Key.CarrierName.storeValue("")
        lateinit var navController: NavHostController
        host.compose.setContent {
            KoinContext {
                navController = rememberNavController()
                NavHost(navController, startDestination = "delete") {
                    // The back action pops the stack. The empty success destination exists only so
                    // the screen's navigation to that route has a target.
                    composable("delete") { AccountDeletionScreen(navController) { navController.popBackStack() } }
                    composable("AccountDeletionSuccessfulScreen") {}
                }
            }
        }
        // Before a reason is picked, the password field is the only text field.
        host.compose.onNode(hasSetTextAction()).performTextInput("secret12")
        host.compose.onNodeWithText("Duplicate accounts").performClick()
        host.compose.onNodeWithText("Setting account deletion delete").performClick()
        // Lets the click's queued main-looper work run before the requests are read.
        idleMainLooper()
        // takeRequest(1) ends the sequence with null when nothing arrives. first then throws if no
        // body contained deleteAccount, and it drops earlier, unrelated requests.
        val sent = generateSequence { StubBackend.forApp.takeRequest(1) }.map { it.body.clone().readUtf8() }
            .first { "deleteAccount" in it }
        // The label "Duplicate accounts" must map to the DUPLICATE_ACCOUNT value in the body.
        assertTrue(sent, "\"password\":\"secret12\"" in sent && "DUPLICATE_ACCOUNT" in sent)
        // The backend's success takes the member to the success page.
        host.compose.waitUntil(5_000) { idleMainLooper(); navController.currentDestination?.route == "AccountDeletionSuccessfulScreen" }
    }

    @Test
    fun theOthersReasonSendsTheExplanationTypedAfterPickingIt() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        NormalSettingHelper.Key.CarrierName.storeValue("")
        host.compose.setContent {
            KoinContext {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "delete") {
                    composable("delete") { AccountDeletionScreen(navController) { navController.popBackStack() } }
                    composable("AccountDeletionSuccessfulScreen") {}
                }
            }
        }
        host.compose.onNode(hasSetTextAction()).performTextInput("secret12")
        // Scrolled to first, as the option may sit below the visible area.
        host.compose.onNodeWithText("Others").performScrollTo().performClick()
        // Picking Others adds a second text field. onLast targets it, because the password field
        // stays first.
        host.compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Moving abroad")
        host.compose.onNodeWithText("Setting account deletion delete").performClick()
        idleMainLooper()
        val sent = generateSequence { StubBackend.forApp.takeRequest(1) }.map { it.body.clone().readUtf8() }
            .first { "deleteAccount" in it }
        // Both the OTHER reason and the typed explanation must reach the body.
        assertTrue(sent, "\"otherReason\":\"Moving abroad\"" in sent && "OTHER" in sent)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
