package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The campaign redeem failure page under the app's own start (App and its Koin graph): it shows its
 * title, and OK goes back through the result view model's Back navigation.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignRedeemFailScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun okGoesBackToTheLastPage() {
        var backs = 0
        host.compose.setContent { KoinContext { CampaignRedeemFailScreen(EncodedString("E42"), null) { backs++ } } }
        host.compose.onNodeWithText("Campaign redeem fail title").assertExists()
        host.compose.onNodeWithText("OK").performClick()
        host.compose.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); backs == 1 }
    }
}
