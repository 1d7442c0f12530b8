package app.flow

import Ff.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/**
 * Suspends until this producer's channel is closed, then runs [block].
 * [block] also runs when the wait ends with an exception.
 *
 * Must be called from the producer coroutine itself.
 */
internal suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // From any coroutine but this producer, check(false) throws IllegalStateException.
    if (kotlin.coroutines.coroutineContext[Job] !== this)
        check(false) { "awaitClose() can only be invoked from the producer context" }
    try {
        // Resumed only when the channel closes; cancelling the waiting coroutine also ends the
        // wait.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs on close, on cancellation and on failure alike.
        block()
    }
}

/**
 * Starts a producer coroutine in this scope that sends into a rendezvous channel.
 */
internal fun <T> CoroutineScope.callbackFlow(@BuilderInference block: suspend ProducerScope<T>.() -> Unit): y_2<T> {
    // Rendezvous: each send suspends until a receiver takes the value.
    val channel = Channel<T>(Channel.RENDEZVOUS, onBufferOverflow = BufferOverflow.SUSPEND)
    val newContext = newCoroutineContext(EmptyCoroutineContext)
    return y_2<T>(newContext, channel, true, true).apply { start(CoroutineStart.DEFAULT, this, block) }
}
