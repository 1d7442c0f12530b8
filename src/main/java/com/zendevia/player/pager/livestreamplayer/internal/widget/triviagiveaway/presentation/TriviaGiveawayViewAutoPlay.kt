package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import android.view.View
import kotlinx.coroutines.delay

/**
 * Auto-play delay period in milliseconds before the view automatically advances to the next
 * question (if there is one).
 */
private const val AUTO_PLAY_DELAY_MS = 7000L

/**
 * Suspending helper that waits for the full auto-play delay and then advances to the next question.
 * Handles scrolling, ViewModel index update and triggering the next auto-play cycle.
 *
 * @param currentPosition  the current question index
 * @param totalQuestions   the total number of questions
 */
internal suspend fun TriviaGiveawayView.startAutoPlayAfterDelay(
    currentPosition: Int,
    totalQuestions: Int,
) {
    delay(AUTO_PLAY_DELAY_MS)

    val nextPosition = currentPosition + 1

    // The enabled flag is checked again after the 7000 ms wait, so turning auto-play off during
    // the wait stops the advance. Example: position 2 of 3 questions gives nextPosition 3, which
    // is not below 3, so auto-play ends here.
    if (nextPosition < totalQuestions && isAutoPlayEnabled) {
        // Set flag to prevent ViewPager scroll callbacks from interfering
        isScrollingProgrammatically = true

        viewModel.updateCurrentIndex(nextPosition)
        binding.questionContainer.setCurrentItem(nextPosition, true)

        // The next cycle starts 150 ms later on the pager's handler. Auto-play can be turned off
        // in that gap, so the flag is checked again inside.
        binding.questionContainer.postDelayed({
            // Only restart auto-play if still enabled
            if (isAutoPlayEnabled) {
                startAutoPlay(nextPosition, totalQuestions)
            }
        }, 150)
    } else {
        // End of questions or auto-play disabled, hide progress bar
        stopAutoPlay()
        binding.autoPlayProgressBar.visibility = View.GONE
        isAutoPlayEnabled = false
    }
}
