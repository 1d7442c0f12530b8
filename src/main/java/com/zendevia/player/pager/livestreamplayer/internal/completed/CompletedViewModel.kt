/*
 * Runs a three-second countdown for the completed-livestream screen and emits Finished on
 * actionFlow when it ends. The countdown starts once both onCreated and a visible
 * onVisibilityChanged have arrived, in either order. It is skipped while the story block is
 * fullscreen and compact. Pausing keeps the remaining time for onResumed, while hiding or stopping
 * drops the timer.
 */
package com.zendevia.player.pager.livestreamplayer.internal.completed

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class CompletedViewModel(
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
) : ViewModel() {

    interface Action {
        object Finished : Action
    }

    companion object {
        private const val MILLISECONDS_IN_ONE_SEC = 1000L
        /**
         * The full countdown is 3 × 1000 = 3000 ms, and it is also the starting remaining time.
         */
        private const val TIMEOUT_IN_MILLISECONDS = 3 * MILLISECONDS_IN_ONE_SEC
    }

    private var isCreated = false
    private var isVisible = false

    private val _actionFlow: MutableSharedFlow<Action> = SingleEventFlow()
    val actionFlow: SharedFlow<Action> get() = _actionFlow

    private var timer: CountDownTimer? = null

    // Remaining time of the current countdown, used to resume after a pause.
    private var currentMillisUntilFinished = TIMEOUT_IN_MILLISECONDS
    /**
     * Ticks once per second, so the saved time is only as fine as one second: pausing 1.4 s into a
     * fresh countdown leaves about 2000 ms.
     */
    private inner class CompletedTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, MILLISECONDS_IN_ONE_SEC) {
        override fun onTick(millisUntilFinished: Long) {
            currentMillisUntilFinished = millisUntilFinished
        }

        override fun onFinish() {
            sendAction(Action.Finished)
        }
    }

    private fun pauseTimer() {
        timer?.cancel()
    }

    private fun resumeTimer() {
        startTimer(currentMillisUntilFinished)
    }

    private fun sendAction(action: Action) {
        viewModelScope.launch {
            // viewModelScope runs immediately on the main thread, so yielding first moves the emit
            // to a later dispatch instead of running it inside onFinish.
            yield()
            _actionFlow.emit(action)
        }
    }

    /**
     * False only when the story block is both fullscreen and in its compact view.
     */
    private fun shouldResumeIfStoryBlock(): Boolean =
        !storyBlockObservable.isInFullscreen || !storyBlockCompactStateProvider.isInCompactStoryBlockView()

    private fun startTimer(millisUntilFinished: Long = TIMEOUT_IN_MILLISECONDS) {
        timer?.cancel()
        timer = CompletedTimer(millisUntilFinished).also { it.start() }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    fun onCreated() {
        isCreated = true
        if (isVisible) {
            startTimer()
        }
    }

    fun onDestroy() {
        isCreated = false
        timer?.cancel()
    }

    fun onPaused() {
        pauseTimer()
    }

    /**
     * Uses the passed visibility, not the stored field, and continues from the saved remaining
     * time rather than the full timeout.
     */
    fun onResumed(isVisible: Boolean) {
        if (isVisible && shouldResumeIfStoryBlock()) {
            resumeTimer()
        }
    }

    fun onStopped() {
        stopTimer()
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        this.isVisible = isVisible
        // Visibility is still recorded before creation so that onCreated can start the timer
        // later.
        if (isCreated.not()) {
            return
        }
        if (isVisible) {
            if (shouldResumeIfStoryBlock()) {
                startTimer()
            }
        } else {
            stopTimer()
        }
    }
}
