package com.zendevia.player.pager.livestreamplayer.internal.utils

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * With Exponential Backoff algorithm to retry operation
 * @param timeoutMs timeout time in milliseconds
 * @param maxRetries max number of retries
 * @param initialDelayMs initial delay time in milliseconds
 * @param block the block to retry
 * @return the result of the block
 */
@Suppress("SwallowedException")
internal suspend fun <T> retryWithTimeout(
    timeoutMs: Long,
    maxRetries: Int = 3,
    initialDelayMs: Long = 1000L,
    block: suspend () -> T
): T {
    var lastException: Throwable? = null

    // maxRetries counts total attempts. A value of zero or less runs nothing and throws the
    // fallback RuntimeException.
    repeat(maxRetries) { i ->
        try {
            return withTimeout(timeoutMs) { block() }
        } catch (e: TimeoutCancellationException) {
            lastException = e
            if (i + 1 < maxRetries) {
                delay(initialDelayMs * (1 shl i))
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the loop instead of being retried.
            throw e
        } catch (e: Throwable) {
            lastException = e
            if (i + 1 < maxRetries) {
                // The wait doubles each time, with none after the last attempt. Example: 1000 ms
                // and three attempts wait 1000, then 2000 ms.
                delay(initialDelayMs * (1 shl i))
            }
        }
    }
    throw lastException ?: RuntimeException("Retry failed with unknown error")
}
