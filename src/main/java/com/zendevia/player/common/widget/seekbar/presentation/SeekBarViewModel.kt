/*
 * Holds the seek bar's display state and turns drag gestures into seek requests. Player updates
 * and user drags both rewrite the UiState flow, formatting positions as time text in the
 * provider's locale. A touch lock set when a drag starts makes player updates be skipped until it
 * ends. Releasing the bar emits one SeekTo carrying the final position.
 */
package com.zendevia.player.common.widget.seekbar.presentation

import androidx.lifecycle.ViewModel
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.player.common.Progress
import com.zendevia.utility.SingleEventFlow
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class SeekBarViewModel(
    private val localeProvider: LocaleProvider,
): ViewModel() {

    private val _uiActionsFlow = SingleEventFlow<UiAction>()
    val uiActionsFlow: SharedFlow<UiAction> get() = _uiActionsFlow

    private val _uiStatesFlow = MutableStateFlow(UiState())
    val uiStatesFlow: StateFlow<UiState> get() = _uiStatesFlow

    /**
     * While set, onProgressChangedByPlayer returns without touching the state.
     */
    private var touchLock = false

    fun onProgressChangedByUser(progress: Int) {
        // Only the position and its label change; buffer, max and duration text keep their last
        // player values.
        _uiStatesFlow.update {
            it.copy(
                progress = progress,
                progressTime = progressTime(localeProvider.locale, progress.toLong()),
            )
        }
    }

    fun onProgressChangedByPlayer(playerProgress: Progress) {
        if (touchLock) return
        _uiStatesFlow.update {
            it.copy(
                progress = playerProgress.current.toInt(),
                secondaryProgress = playerProgress.buffer.toInt(),
                progressMax = playerProgress.max.toInt(),
                progressTime = progressTime(localeProvider.locale, playerProgress.current),
                progressMaxTime = progressTime(localeProvider.locale, playerProgress.max)
            )
        }
    }

    fun onTrackingStarted() {
        touchLock = true
    }

    fun onTrackingStopped(progress: Int) {
        touchLock = false
        // The lock is cleared before emitting, so player updates resume right after the seek
        // request.
        _uiActionsFlow.tryEmit(UiAction.SeekTo(progress))
    }

    /**
     * The defaults show an empty bar with "-" labels until the first update.
     */
    data class UiState(
        val progress: Int = 0,
        val secondaryProgress: Int = 0,
        val progressMax: Int = 0,
        val progressTime: String = "-",
        val progressMaxTime: String = "-"
    )

    interface UiAction {
        data class SeekTo(val progress: Int) : UiAction
    }

    companion object {
        private const val TIME_FORMAT_WITH_HOUR = "%1\$d:%2\$02d:%3\$02d"
        private const val TIME_FORMAT = "%1\$02d:%2\$02d"

        private fun progressTime(locale: Locale, milliseconds: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
            // Minutes and seconds are the remainders after whole hours and minutes. For example,
            // 3,725,000 ms gives 1 h, 62 − 60 = 2 min and 3725 − 120 − 3600 = 5 s.
            val minute = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(hours)
            val seconds = (TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(minute)) -
                    TimeUnit.HOURS.toSeconds(hours)
            return formatTimer(locale, hours, minute, seconds)
        }

        private fun formatTimer(
            locale: Locale,
            hours: Long,
            minute: Long,
            seconds: Long
        ): String {
            // Hours appear only when non-zero. The example above becomes "1:02:05", while 65,000
            // ms becomes "01:05" with two-digit minutes.
            return if (hours > 0) {
                String.format(
                    locale,
                    TIME_FORMAT_WITH_HOUR,
                    hours,
                    minute,
                    seconds
                )
            } else {
                String.format(locale, TIME_FORMAT, minute, seconds)
            }
        }
    }
}
