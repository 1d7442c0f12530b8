/*
 * Writes the time left until a fixed epoch-millisecond deadline into the logic's countDownText,
 * recomputing from the clock each pass and ending with "00:00".
 */
package app.payment.core

import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

class CountDownCoroutine(
    private val endTimeMillis: Long,
    private val logic: TenantSelectPaymentLogic
) {
    // Shows the remaining time as "mm:ss" every second until the end time is reached.
    suspend fun run() {
        while (true) {
            val now = Clock.System.now().toEpochMilliseconds()
            val remaining = endTimeMillis - now
            val countDown = logic.countDownText
            if (remaining <= 0L) {
                countDown.value = "00:00"
                return
            }
            // Integer division truncates, so 61999 ms left gives 61 s, shown as "01:01"; minutes
            // are not capped, so 6000 s shows "100:00".
            val totalSeconds = remaining / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            countDown.value =
                minutes.toString().padStart(2, '0') +
                ":" +
                seconds.toString().padStart(2, '0')
            // The next pass re-reads the clock, so a late wake-up skips a displayed second instead
            // of accumulating drift.
            delay(1000L)
        }
    }
}
