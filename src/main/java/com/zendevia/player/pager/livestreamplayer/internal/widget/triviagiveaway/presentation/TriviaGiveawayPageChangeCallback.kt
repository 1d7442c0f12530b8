/*
 * Enforces answer order on the trivia question pager and keeps the indicators, title, height and
 * autoplay in step with the selected page. Scroll-state changes record whether a selection came
 * from a user drag, and that turns autoplay off. The companion helpers flag programmatic moves on
 * the shared view, so onPageSelected clears the flag and only refreshes the UI for those moves.
 * User selections are checked against the view model's current question: forward moves need
 * answered questions, invalid moves are scrolled back after 50 ms, and accepted moves update the
 * view model index.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

internal class TriviaGiveawayPageChangeCallback(
    private val view: TriviaGiveawayView
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Set only when a drag starts outside a programmatic scroll, and cleared on settling after a
     * programmatic scroll and on every idle state, so it covers a single user gesture.
     */
    private var wasManualScroll = false // Track if scroll was user-initiated

    /**
     * Each helper sets isScrollingProgrammatically before moving the pager, so the onPageSelected
     * that follows takes the programmatic branch and is not validated again.
     */
    companion object {
        private fun TriviaGiveawayView.scrollToPosition(position: Int) {
            isScrollingProgrammatically = true
            binding.questionContainer.currentItem = position
        }

        private fun TriviaGiveawayView.scrollToPositionQuietly(position: Int) {
            isScrollingProgrammatically = true
            binding.questionContainer.currentItem = position
        }

        private fun TriviaGiveawayView.scrollToPositionAndShowError(position: Int) {
            isScrollingProgrammatically = true
            binding.questionContainer.currentItem = position
            currentQuestionFragment?.showErrorToProceed()
        }

        private fun TriviaGiveawayView.startAutoPlayForState(
            position: Int,
            uiState: TriviaGiveawayUiState
        ) {
            // Autoplay gets the question count from the state passed in, not from a fresh read of
            // the view model.
            startAutoPlay(position, uiState.questions.size)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        if (state == ViewPager2.SCROLL_STATE_DRAGGING && !view.isScrollingProgrammatically) {
            // User started dragging
            wasManualScroll = true
        }

        if (state == ViewPager2.SCROLL_STATE_SETTLING && view.isScrollingProgrammatically) {
            // Just mark that we don't want manual scroll behavior
            wasManualScroll = false
        }

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // The height is remeasured only when the pager comes to rest, after both drags and
            // programmatic moves.
            view.measureAndAdjustViewPagerHeight()
            view.setupCurrentFragmentHeightCallback()
            // Reset tracking
            wasManualScroll = false
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        if (wasManualScroll) { // User dragged to new page
            // A drag turns autoplay off for good, because this class never sets isAutoPlayEnabled
            // back to true.
            view.isAutoPlayEnabled = false
            view.stopAutoPlay()
            view.binding.autoPlayProgressBar.isVisible = false
        }
        view.adjustInitialHeight()

        // If this is a programmatic scroll, just update UI
        if (view.isScrollingProgrammatically) {
            // The flag is cleared first so it covers exactly one selection. The next selection
            // counts as user-driven unless a helper sets the flag again.
            view.isScrollingProgrammatically = false

            // Stop autoplay if disabled
            if (!view.isAutoPlayEnabled) {
                view.stopAutoPlay()
                view.binding.autoPlayProgressBar.isVisible = false
            }

            // Update indicators
            view.updateIndicatorStates(position)
            view.updateTitleForCurrentState(position)

            // Check state restrictions
            val uiState = view.viewModel.uiState.value

            // If in reward mode (revealed answer), restart autoplay
            if (uiState.showRevealAnswers) {
                // Cancel any existing autoplay
                if (view.isAutoPlayEnabled) {
                    // The running countdown stops here, and the new one starts only when the
                    // posted block runs, so the old countdown does not keep running beside the new
                    // one.
                    view.stopAutoPlay()
                    // Post to ensure UI has updated before starting autoplay
                    view.binding.questionContainer.post {
                        view.startAutoPlayForState(position, uiState)
                    }
                }
            }
            return
        }

        // Handle user-initiated scroll
        val uiState = view.viewModel.uiState.value
        // A user move outside the question form and reveal mode changes nothing here, and the
        // pager is not reverted.
        if (uiState.showQuestionForm || uiState.showRevealAnswers) {
            val currentQuestionIndex = uiState.currentQuestionIndex
            val questions = uiState.questions

            // Branches are tried in order: same question, past the last question, reveal mode,
            // backward, then forward. Reveal mode therefore allows any page within the question
            // count but never a page past it.
            when {
                position == currentQuestionIndex -> {
                    // Same question - always allow
                    view.updateIndicatorStates(position)
                    view.updateTitleForCurrentState(position)

                    if (uiState.showRevealAnswers && view.isAutoPlayEnabled && !view.isScrollingProgrammatically) {
                        view.startAutoPlayForState(position, uiState)
                    }
                }

                position >= questions.size -> {
                    // No question at this page - revert to the current question
                    view.binding.questionContainer.postDelayed({
                        view.scrollToPosition(currentQuestionIndex)
                    }, 50)
                }

                uiState.showRevealAnswers -> {
                    // Allow any navigation in reward mode
                    view.viewModel.updateCurrentIndex(position)
                    view.updateIndicatorStates(position)
                    view.updateTitleForCurrentState(position)

                    // Only restart autoplay if NOT currently scrolling programmatically
                    if (view.isAutoPlayEnabled && !view.isScrollingProgrammatically) {
                        view.startAutoPlayForState(position, uiState)
                    }
                }

                position < currentQuestionIndex -> {
                    // Backward navigation - always allow
                    view.viewModel.updateCurrentIndex(position)
                    view.updateIndicatorStates(position)
                    view.updateTitleForCurrentState(position)
                }

                else -> {
                    // Forward navigation - check if current is answered
                    val currentQuestion = questions[currentQuestionIndex]
                    // A selectedIndex of -1 means no answer, so a forward move needs the current
                    // question answered.
                    if (currentQuestion.selectedIndex != -1) {
                        if (position > currentQuestionIndex + 1) {
                            // Jumping further - every skipped question must be answered
                            for (i in currentQuestionIndex until position) {
                                if (i < questions.size && questions[i].selectedIndex == -1) {
                                    view.binding.questionContainer.postDelayed({
                                        view.scrollToPositionQuietly(currentQuestionIndex)
                                    }, 50)
                                    return
                                }
                            }
                        }
                        // The view model index changes only once a move is accepted, and reverts
                        // never touch it.
                        view.viewModel.updateCurrentIndex(position)
                        view.updateIndicatorStates(position)
                        view.updateTitleForCurrentState(position)
                    } else {
                        // Next button was disabled, revert and show the error
                        view.binding.questionContainer.postDelayed({
                            view.scrollToPositionAndShowError(currentQuestionIndex)
                        }, 50)
                    }
                }
            }
        }
    }
}
