package com.zendevia.player.pager.livestreamplayer.internal.widget.lottery

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A giveaway's winner draw, which scrolls the entrants' names before it stops on the winner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LotteryTextViewTest {

    /** Where the first entrant's name is drawn in one frame. */
    private fun LotteryTextView.firstNameY(): Float? {
        var y: Float? = null
        draw(object : Canvas() {
            override fun drawText(text: String, x: Float, textY: Float, paint: Paint) {
                if (text == "Entrant 1" && y == null) y = textY
            }
        })
        return y
    }

    @Test
    fun aListTallerThanTheScrollOfOneWinnerStillMoves() {
        val view = LotteryTextView(ApplicationProvider.getApplicationContext<Context>())
        view.layout(0, 0, 300, 60)
        // Sixty rows are taller than the 900 px that a one-winner draw scrolls in its 3 s.
        view.startLotteryWithAnimation((1..60).map { "Entrant $it" }, winnerCount = 1)

        val start = view.firstNameY()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertNotEquals(start, view.firstNameY())
    }
}
