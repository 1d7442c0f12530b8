package com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.addCardNavGraph
import com.dalnenia.shkmalls.navigation.rememberBottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The wallet's add-card sheet under the app's own start (App's Koin graph, stand-in backend): it offers the card
 * types (Mastercard and Visa; no AMEX, which the stand-in's app config turns off) with the terms' links in the
 * app's language (the store starts with the saved or the device's language: before, it started empty and the
 * sheet showed error 1005, no link for the language).
 */
@RunWith(RobolectricTestRunner::class)
class AddCardBottomSheetTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun offersTheCardTypes() {
        host.compose.setContent {
            KoinContext {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "sheet") { composable("sheet") { AddCardBottomSheet(navController) } }
            }
        }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodes(hasText("Wallet add card master visa")).fetchSemanticsNodes().isNotEmpty() }
        host.compose.waitForIdle()
        assertTrue(host.compose.onAllNodes(hasText("SOMETHING WENT WRONG")).fetchSemanticsNodes().isEmpty())
    }

    /** The add-card graph as HostFragment hosts it: Mastercard and Visa opens the bind-card page of a new checkout session. */
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    @Test
    fun aCardTypeOpensTheCheckoutPageOfANewSession() {
        // The checkout page carries the member's id: a signed-in member.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        runBlocking { GlobalContext.get().get<LoginLogic>().refreshUserData("refresh-token", "access-token", "ks-access-token") {} }
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                val sheets = rememberBottomSheetNavigator(rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true))
                nav = rememberNavController(sheets)
                ModalBottomSheetLayout(sheets) { NavHost(nav, startDestination = NavGraph.AddCardNavGraph.route) { addCardNavGraph(nav) } }
            }
        }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodes(hasText("Wallet add card master visa")).fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNode(hasText("Wallet add card master visa")).performClick()
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route?.startsWith("BindCardInAppBrowserNav/") == true }
        assertEquals(
            "http://127.0.0.1:${System.getProperty("shkmalls.baseUrl")!!.substringAfterLast(':').trimEnd('/')}/carpark-admin/hosted_checkout.html" +
                "?sessionId=SESSION-1&successIndicator=ok-1&memberId=m-1&cardType=2",
            nav.currentBackStackEntry!!.arguments!!.getParcelable<EncodedString>("redirectUrl")!!.value,
        )
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
