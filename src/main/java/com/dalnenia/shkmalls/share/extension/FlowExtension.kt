/*
 * Adds flow operators: first-value throttling, a three-way zip, a flatMapLatest that runs
 * lifecycle callbacks around each inner flow, and a map that runs a side effect while passing each
 * value through unchanged.
 */
package com.dalnenia.shkmalls.share.extension

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.datetime.Clock

// Emits the first value of each window and drops further values until the window has passed.
fun <T : Any> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
    // Starting at zero lets the first value through for any window shorter than the current epoch
    // time.
    var lastEmitMillis = 0L
    this@throttleFirst.collect { value ->
        val now = Clock.System.now().toEpochMilliseconds()
        if (now - lastEmitMillis >= windowMillis) {
            lastEmitMillis = now
            emit(value)
        }
    }
}


/**
 * Pairs values by position across the three flows and stops once the shortest flow completes.
 */
fun <T1, T2, T3, R> zipMore(
    f1: Flow<T1>,
    f2: Flow<T2>,
    f3: Flow<T3>,
    transform: suspend (T1, T2, T3) -> R
): Flow<R> =
    channelFlow {
        f1.zip(f2) { first, second -> first to second }
            .zip(f3) { (first, second), third -> transform(first, second, third) }
            .collect { send(it) }
    }

/**
 * Each new upstream value cancels the previous inner flow. catch absorbs inner errors after
 * onError runs, so the outer flow keeps going, and onCompletion also fires on cancellation and
 * after errors.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> Flow<T>.flatMapLatestScope(
    onStarted: (suspend () -> Unit)? = null,
    onCompleted: (suspend () -> Unit)? = null,
    onError: (suspend (Throwable) -> Unit)? = null,
    onEmit: suspend (T) -> Flow<R>
): Flow<R> =
    flatMapLatest { value ->
        onEmit(value)
            .onStart { onStarted?.invoke() }
            .catch { error -> onError?.invoke(error) }
            .onCompletion { onCompleted?.invoke() }
    }

/**
 * Failures in onScope go to onError and never stop the flow. runCatching also catches cancellation
 * exceptions thrown inside onScope.
 */
fun <T> Flow<T>.onEachScope(
    onError: (suspend (Throwable) -> Unit)? = null,
    onScope: suspend (T) -> Unit
): Flow<T> =
    map { value ->
        runCatching { onScope(value) }.onFailure { onError?.invoke(it) }
        value
    }
