/*
 * Turns a configured call-to-action delay into milliseconds, either as fixed seconds or as a
 * fraction of a duration. Out-of-range values are replaced by the companion defaults rather than
 * rejected.
 */
package com.zendevia.common.cta

import java.util.concurrent.TimeUnit

class CtaDelay(private val delayValue: Float, private val delayUnit: CtaDelayUnit) {
    companion object {
        private const val MIN_MILLISECONDS_RANGE = 0L
        private const val MAX_MILLISECONDS_RANGE = 10L * 1000
        const val DEFAULT_DELAY_SECONDS = 3.0f
        const val DEFAULT_HIGHLIGHT_DELAY_SECONDS = 2.0f
        const val DEFAULT_DELAY_PERCENTAGE = 0.2f
    }

    fun getDelayInMillis(durationInMillis: Long?): Long {
        // A null duration always yields no delay, even for the fixed-seconds unit.
        if (durationInMillis == null) return 0

        return when (delayUnit) {
            CtaDelayUnit.SECONDS -> {
                // Make sure value is in milliseconds range
                val delayValueInMilliseconds = (delayValue * TimeUnit.SECONDS.toMillis(1)).toLong()
                // Accepts 0 to 10000 ms inclusive. For example, 2.5 s gives 2500, while 12 s or a
                // negative value falls back to 3000.
                if (MIN_MILLISECONDS_RANGE <= delayValueInMilliseconds
                    && delayValueInMilliseconds <= MAX_MILLISECONDS_RANGE
                ) {
                    delayValueInMilliseconds
                } else {
                    // If not using default constant value as fallback
                    TimeUnit.SECONDS.toMillis(DEFAULT_DELAY_SECONDS.toLong())
                }
            }
            CtaDelayUnit.PERCENTAGE -> {
                val updatedDelayValue = when {
                    // Accepts the range [0, 1). For example, 0.5 of a 20000 ms duration gives
                    // 10000, while 1.0 falls back to 0.2 and gives 4000.
                    delayValue.toDouble() >= 0.0 && delayValue.toDouble() < 1.0 -> delayValue
                    else -> DEFAULT_DELAY_PERCENTAGE
                }
                (durationInMillis * updatedDelayValue).toLong()
            }
        }
    }

    fun isConstant(): Boolean {
        return delayUnit == CtaDelayUnit.SECONDS
    }

    fun isPercentage(): Boolean {
        return delayUnit == CtaDelayUnit.PERCENTAGE
    }
}
