/*
 * Models the countdown display states for a goal time: either Passed or one of five Running bands.
 * Every Running band carries the locale and goal time. Some bands also carry remaining time
 * already split into parts. CountDownViewModel picks the band on each tick.
 */
package com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown

import java.util.Locale

internal sealed interface CountDownUiState {
    /**
     * Also the initial value of CountDownViewModel.uiState until the first tick runs.
     */
    object Passed : CountDownUiState

    sealed interface Running : CountDownUiState {
        val locale: Locale
        val goalDateTime: Long

        /**
         * days is the whole number of remaining days, truncated, so 8.9 days gives 8.
         */
        data class MoreThan1Week(
            override val locale: Locale,
            override val goalDateTime: Long,
            val days: Int
        ) : Running

        data class LessThan1Week(
            override val locale: Locale,
            override val goalDateTime: Long
        ) : Running

        data class LessThan48Hours(
            override val locale: Locale,
            override val goalDateTime: Long
        ) : Running

        /**
         * hour is the remaining hours modulo 24, so it stays in 0..23.
         */
        data class LessThan24Hours(
            override val locale: Locale,
            override val goalDateTime: Long,
            val hour: Int,
            val min: Int,
            val sec: Int
        ) : Running

        data class LessThan1Hour(
            override val locale: Locale,
            override val goalDateTime: Long,
            val min: Int,
            val sec: Int
        ) : Running
    }
}
