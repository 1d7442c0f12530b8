/*
 * Composes the promo code sheet on its own, without Koin or navigation, and moves the Compose test
 * clock by hand to check how long the copied toast stays. The close callback sets a local flag,
 * which the last step asserts.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.promoCode

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The promo code sheet of a collected promo: the copy icon puts the code on the clipboard and shows
 * the copied toast, which hides again after five seconds; the close icon closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyRewardPromoCodeBottomSheetTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @Test
    fun copyingTheCodeFillsTheClipboardAndShowsTheToastForFiveSeconds() {
        var closed = false
        host.compose.setContent {
            // The test relies on the fourth argument being the code that reaches the clipboard,
            // and on the trailing lambda being the close callback.
            MyRewardPromoCodeBottomSheet(PromoCodeDetail("", "Shop code", "31/12/2026", "SAVE10")) { closed = true }
        }
        host.compose.onNodeWithText("Copied").assertDoesNotExist()

        // With auto-advance off the clock is frozen, so the toast cannot time out between the
        // click and the checks, and every frame has to be stepped explicitly.
        host.compose.mainClock.autoAdvance = false
        host.compose.onAllNodesWithContentDescription("copy_icon")[0].performClick()
        host.compose.mainClock.advanceTimeByFrame()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("SAVE10", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        host.compose.onNodeWithText("Copied").assertExists()

        // The extra 100 ms moves the clock just past the five-second lifetime of the toast.
        host.compose.mainClock.advanceTimeBy(5_100)
        host.compose.onNodeWithText("Copied").assertDoesNotExist()

        host.compose.onNodeWithContentDescription("close_button").performClick()
        // Stepping one frame lets the click's callback run under the frozen clock before the flag
        // is read.
        host.compose.mainClock.advanceTimeByFrame()
        assertTrue(closed)
    }
}
