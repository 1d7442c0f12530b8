/*
 * Turns a Progress into a whole percentage of current over max.
 */
package com.zendevia.player.player.util

import com.zendevia.player.common.Progress

internal object PercentCalculator {
    fun calculatePercentage(progress: Progress) = ((progress.current.toFloat() / progress.max) * 100).toInt()
}
