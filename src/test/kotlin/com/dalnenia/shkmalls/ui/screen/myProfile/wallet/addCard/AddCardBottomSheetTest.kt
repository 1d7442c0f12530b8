package com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard

import androidx.compose.ui.test.hasText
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

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
