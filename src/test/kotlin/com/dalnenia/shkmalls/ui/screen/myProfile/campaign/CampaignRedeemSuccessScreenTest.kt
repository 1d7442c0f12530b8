package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalnenia.shkmalls.stubs.StubBackend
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
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The campaign redeem success page under the app's own start: its two buttons reach the graph's
 * callbacks through the result view model, one back to the main page, one to the reward list.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignRedeemSuccessScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun eachButtonReachesItsOwnCallback() {
        var wallet = 0
        var home = 0
        host.compose.setContent { KoinContext { CampaignRedeemSuccessScreen(emptyList(), { wallet++ }, { home++ }) } }
        host.compose.onNodeWithText("Go wallet").performClick()
        host.compose.waitUntil(10_000) { idleMainLooper(); home == 1 }
        host.compose.onNodeWithText("Back to my reward list").performClick()
        host.compose.waitUntil(10_000) { idleMainLooper(); wallet == 1 }
        assertEquals(1, home)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
