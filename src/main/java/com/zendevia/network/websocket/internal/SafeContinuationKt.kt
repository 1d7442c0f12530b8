/*
 * Suspend helpers that wrap the current coroutine's continuation in a SafeContinuation and pass it
 * to a callback; one variant also bounds the wait.
 */
package com.zendevia.network.websocket.internal

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Throws TimeoutCancellationException if the continuation is not resumed within timeMillis.
 */
internal suspend inline fun <T> safeSuspendCancellableCoroutine(
    timeMillis: Long,
    crossinline block: (SafeContinuation<T>) -> Unit
): T = withTimeout(timeMillis) { suspendCancellableCoroutine { block.invoke(SafeContinuation(it)) } }

internal suspend inline fun <T> safeSuspendCancellableCoroutine(crossinline block: (SafeContinuation<T>) -> Unit): T {
    return suspendCancellableCoroutine { block.invoke(SafeContinuation(it)) }
}
