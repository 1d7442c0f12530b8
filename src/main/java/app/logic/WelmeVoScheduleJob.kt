package app.logic

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope

/**
 * Schedule job that counts down and calls the redeem coupon request while handling errors
 * and finish
 */
class WelmeVoScheduleJob(
    private val maxAttempts: Int,
    private val logic: RedeemCouponLogic,
    private val jobId: String
) {
    /**
     * Async method that runs a job
     */
    suspend fun ProducerScope<CountDownState>.scheduleJob() {
        val done = AtomicBoolean(false)
        val canceled = AtomicBoolean(false)
        var position = maxAttempts
        var count = 0

        // schedule a job the serves as a count down listener and sends updates on a channel
        while (currentCoroutineContext().isActive && position > 0 && !canceled.get() && !done.get()) {
            // calls redeem scheduler job to run at a certain interval
            if (count++ == 10) {
                count = 0
                // The redeem call runs in a child coroutine, so the countdown keeps ticking while
                // it is pending. The flags it sets end the loop at the next check.
                launch {
                    when (val redeemOutcome = logic.redeemCoupon(jobId)) {
                        is RedeemOutcome.Failure -> {
                            // job failed to perform redeem Coupon
                            if (canceled.compareAndSet(false, true)) {
                                send(CountDownState.Cancelled)
                            }
                        }
                        is RedeemOutcome.Pending -> {
                            //no-op
                        }
                        RedeemOutcome.Success -> {
                            done.set(true)
                            send(CountDownState.Finished)
                        }
                    }
                }
            }
            delay(1000)
            // With maxAttempts 3, this emits 2, 1, 0. A value of zero or less skips the loop and
            // goes straight to Idle.
            position--
            send(CountDownState.CountDown(position))
        }
        // Only a failure suppresses Idle. After a success, Idle still follows Finished.
        this.coroutineContext[Job]?.children?.forEach { it.join() }
        if (!canceled.get()) {
            send(CountDownState.Idle)
        }
    }
}
