/*
 * Extends Flow with operators for per-value cancellable work with start, error and completion
 * hooks, failure-tolerant side effects, time throttling and a three-way zip. Each wraps the
 * upstream in a new flow, so nothing runs until it is collected.
 */
package com.dalnenia.shkmalls.share.extension

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.Clock

fun <T, R> Flow<T>.flatMapLatestScope(
    scope: suspend (T) -> R,
    transform: (suspend () -> Unit)? = null,
    onError: (suspend (Throwable) -> Unit)? = null,
    onCompletion: (suspend () -> Unit)? = null,
): Flow<R> {

    // Each new upstream value cancels the inner flow still running for the previous value, so only
    // the latest scope result can be emitted.
    return flatMapLatest {
        flow {
            emit(scope(it))
        }.onStart {
            transform?.invoke()
        }.catch {
            onError?.invoke(it)
        }.onCompletion {
            onCompletion?.invoke()
        }
    }
}

fun <T> Flow<T>.onEachScope(
    onEach: suspend (T) -> Unit,
    onError: (suspend (Throwable) -> Unit)?,
) = map { input ->
    try {
        onEach(input)
    } catch (e: Throwable) {
        onError?.invoke(e)
    }
    // The input is emitted even when onEach fails, and with a null onError the error is dropped.
    input
}

fun <T> Flow<T>.throttleFirst(
    windowMillis: Long
): Flow<T> = flow {
    var lastEmitTime = 0L
    collect { value ->
        val currentTime = Clock.System.now().toEpochMilliseconds()
        // With windowMillis 500 and a pass at 1000 ms, values at 1400 and 1500 are dropped and
        // 1501 passes.
        if (currentTime - lastEmitTime > windowMillis) {
            lastEmitTime = currentTime
            emit(value)
        }
    }
}

fun <A, B, C, R> zipMore(
    a: Flow<A>,
    b: Flow<B>,
    c: Flow<C>,
    transform: suspend (A, B, C) -> R
): Flow<R> = channelFlow {
    // Each source is collected concurrently into its own channel, and elements are combined by
    // position.
    val first = produce { a.collect { channel.send(it) } }
    val second = produce { b.collect { channel.send(it) } }
    val third = produce { c.collect { channel.send(it) } }
    (second as SendChannel<*>).invokeOnClose { first.cancel(); third.cancel() }
    (third as SendChannel<*>).invokeOnClose { first.cancel(); second.cancel() }

    val iteratorB = second.iterator()
    val iteratorC = third.iterator()
    try {
        first.consumeEach { elementA ->
            if (iteratorB.hasNext().not() || iteratorC.hasNext().not()) return@consumeEach
            send(transform(elementA, iteratorB.next(), iteratorC.next()))
        }
    } catch (e: ChannelCancelledException) {
        // cancellation of the source channels ends the zip quietly
    } finally {
        // Cancelling the remaining producers stops their collection once the first source ends or
        // the zip is cancelled.
        if (second.isClosedForReceive.not())
            second.cancel(ChannelCancelledException(null))
        if (third.isClosedForReceive.not())
            third.cancel(ChannelCancelledException(null))
    }
}
