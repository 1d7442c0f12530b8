/*
 * Saves sign-in tokens, composes the receipt status screen inside KoinContext and waits for three
 * texts in turn: the shops of both receipts and the rejected receipt's reason. The test passes
 * once each text appears within its limit, and Koin is stopped after every test.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.receipt

import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/** The member's receipts (the `myreceipt` link) under the app's own graph: the stand-in's two receipts with their shops and the rejected one's reason. */
@RunWith(RobolectricTestRunner::class)
class MyReceiptStatusScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun theReceiptsListTheirShopsAndARejectedOnesReason() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // No NavHost wraps the screen here, so the test checks only what the screen shows, not
        // where it navigates.
        host.compose.setContent { KoinContext { MyReceiptStatusScreen(rememberNavController()) } }
        for (text in listOf("Noodle Bar", "Tea House", "Receipt unclear")) {
            // idleMainLooper runs pending main-looper tasks before each check so that loaded
            // results can reach the composition. waitUntil throws if a text is still missing after
            // 30 seconds.
            host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reading StubBackend.forApp once before the tests runs its first-access setup ahead
            // of any screen request.
            StubBackend.forApp
        }
    }
}
