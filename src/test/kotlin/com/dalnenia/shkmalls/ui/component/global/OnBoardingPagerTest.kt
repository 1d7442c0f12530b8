/*
 * Shows the onboarding pager with two banners and a counter behind its finish callback. It checks
 * the first page's title and text and that no Get started button exists there. It then swipes left
 * to the second page, where that button must appear and call the callback once.
 */
package com.dalnenia.shkmalls.ui.component.global

import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingBanner
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.component.global.onboarding.OnBoardingBannerHorizontalPager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingPagerTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun theTutorialPagerShowsEachBannerAndOffersGetStartedOnTheLastPage() {
        var started = 0
        // Both banners have an empty image string; only their titles and texts are checked, and
        // titles are matched with ignoreCase so a differently cased rendering still passes.
        val banners = listOf(
            OnboardingBanner(1, "", "Earn points", "Spend in any mall"),
            OnboardingBanner(2, "", "Park with ease", "Pay for parking in the app"),
        )
        compose.setContent {
            OnBoardingBannerHorizontalPager(Modifier, banners.size, banners) { started++ }
        }
        compose.onNodeWithText("Earn points", ignoreCase = true).assertExists()
        compose.onNodeWithText("Spend in any mall").assertExists()
        compose.onNodeWithText("Get started", ignoreCase = true).assertDoesNotExist()

        // One swipe left over the root moves from page 1 of 2 to page 2, and waitForIdle lets the
        // page settle before the finders run.
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.waitForIdle()
        compose.onNodeWithText("Pay for parking in the app").assertExists()
        compose.onNodeWithText("Get started", ignoreCase = true).performClick()
        assertEquals(1, started)
    }
}
