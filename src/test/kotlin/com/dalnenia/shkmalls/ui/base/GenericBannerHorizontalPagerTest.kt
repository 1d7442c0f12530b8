package com.dalnenia.shkmalls.ui.base

import android.app.Application
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.config.BannerItem
import app.reward.model.RewardUsageType
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardBannerListMapper
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.screen.reward.landing.RewardRedemptionItem
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The reward landing's banner pager (RewardLandingScreenLambda): banners from the recommended rewards, each page
 * with its reward's redemption bar. The auto-scroll never idles, so the clock is driven by hand and the pager is
 * removed at the end (its loop would otherwise keep later Compose tests from idling).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenericBannerHorizontalPagerTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun bannersTurnEveryFewSecondsLoopBackToTheFirstAndAClickReportsTheShownBanner() {
        val rewards = listOf("Reward A", "Reward B", "Reward C").mapIndexed { i, name ->
            Reward("r$i", "", 1, "Mall", "https://img.example/$i.jpg", name, null, 10, 100,
                RewardUsageType.REWARD, ProviderType.Mall, emptyList(), null, null)
        }
        val banners = RewardBannerListMapper().map(rewards)
        val clicks = mutableListOf<Pair<Int, BannerItem>>()
        var shown by mutableStateOf(true)
        compose.mainClock.autoAdvance = false
        compose.setContent {
            if (shown) GenericBannerHorizontalPager(
                modifier = Modifier.fillMaxWidth(),
                count = banners.size,
                items = banners,
                onClick = { index, item -> clicks += index to item },
                shkImageSize = ImageConvertHelper.SHKImageSize.BANNER,
                content = { page -> RewardRedemptionItem(rewards, page) },
            )
        }
        val names = rewards.map { it.rewardName }
        fun shownName(): String = names.single { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }

        // A page waits 3 s and then turns in 1.4 s; after the last banner the first comes again, and then the second.
        val seen = mutableListOf(shownName())
        repeat(4) {
            compose.mainClock.advanceTimeBy(4_500)
            seen += shownName()
        }
        assertEquals(listOf("Reward A", "Reward B", "Reward C", "Reward A", "Reward B"), seen)

        compose.onNode(hasClickAction()).performClick()
        assertEquals(listOf(1 to banners[1]), clicks)

        shown = false
        compose.mainClock.advanceTimeByFrame()
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()
        compose.onNodeWithText("Reward B").assertDoesNotExist()
    }
}
