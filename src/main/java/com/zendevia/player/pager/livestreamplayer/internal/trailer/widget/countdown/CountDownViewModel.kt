/*
 * Turns a one-second ticker into a StateFlow of countdown states for a fixed goal time. Each tick
 * reads the current time and yields Passed once the goal is in the past. Otherwise it picks the
 * first TimeHelper boundary that the goal falls before. The flow starts eagerly in viewModelScope,
 * so ticking runs from construction until the ViewModel is cleared.
 */
package com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.util.TimeHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class CountDownViewModel(
    private val goalDateTime: Long,
    private val timeHelper: TimeHelper,
    private val localeProvider: LocaleProvider
) : ViewModel() {

    /**
     * Emits at once and then about every second, and never completes by itself; it stops only when
     * the collecting scope is cancelled.
     */
    private val tickerFlow = flow {
        while (true) {
            emit(Unit)
            delay(1000)
        }
    }

    val uiState: StateFlow<CountDownUiState> = tickerFlow.map {
        val currentTime = timeHelper.currentTime()
        val timeDifference = goalDateTime - currentTime

        // A difference of exactly 0 is not Passed and falls through to the Running bands.
        if (timeDifference < 0) {
            return@map CountDownUiState.Passed
        }
        val locale = localeProvider.getLocale()
        // Integer division truncates at each step; 90_061_000 ms gives 90061 s, 1501 min, 25 h and
        // 1 day.
        val seconds = timeDifference / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24

        // Branches are tested in order against the goal time itself, not the difference, so the
        // earliest boundary the goal precedes decides the band.
        when {
            goalDateTime < timeHelper.nextHourTime() -> {
                // For a difference of 754_000 ms, min is 12 and sec is 34.
                CountDownUiState.Running.LessThan1Hour(
                    locale = locale,
                    min = (minutes % 60).toInt(),
                    sec = (seconds % 60).toInt(),
                    goalDateTime = goalDateTime
                )
            }

            goalDateTime < timeHelper.tomorrowTime() -> {
                CountDownUiState.Running.LessThan24Hours(
                    locale = locale,
                    hour = (hours % 24).toInt(),
                    min = (minutes % 60).toInt(),
                    sec = (seconds % 60).toInt(),
                    goalDateTime = goalDateTime
                )
            }

            goalDateTime < timeHelper.dayAfterTomorrowTime() -> {
                CountDownUiState.Running.LessThan48Hours(
                    locale = locale,
                    goalDateTime = goalDateTime
                )
            }

            goalDateTime < timeHelper.nextWeekTime() -> {
                CountDownUiState.Running.LessThan1Week(
                    locale = locale,
                    goalDateTime = goalDateTime
                )
            }

            else -> {
                CountDownUiState.Running.MoreThan1Week(
                    locale = locale,
                    days = days.toInt(),
                    goalDateTime = goalDateTime
                )
            }

        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = CountDownUiState.Passed
    )
}
