package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.ui.test.onAllNodesWithText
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

/**
 * A campaign reward's simple detail under the app's own start (App and its Koin graph, pointed at
 * the stand-in backend): it shows the backend's reward and its provider.
 */
@RunWith(RobolectricTestRunner::class)
class RewardDetailSimplifyScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun theScreenShowsTheBackendsReward() {
        // The reward is read through the member's gateway: a signed-in member's tokens (not another test's).
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        host.compose.setContent {
            KoinContext { RewardDetailSimplifyScreen(rewardId = "reward-9", onClose = {}) }
        }
        for (text in listOf("Tea set", "Harbour Place")) {
            host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
