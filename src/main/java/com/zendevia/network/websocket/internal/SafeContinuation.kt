/*
 * Adapts a coroutine continuation so callback-style code can resume it through the safe* methods.
 * Those methods share one atomic flag, so only the first of them reaches the wrapped continuation.
 * Every other member forwards straight to the wrapped continuation and neither reads nor sets that
 * flag. The suspend helpers in this package build one of these around each suspension.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package com.zendevia.network.websocket.internal

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Wraps a [CancellableContinuation] so that the `safe*` methods resume it at most once
 * and, unless asked to rethrow, log instead of propagating resume failures.
 */
internal class SafeContinuation<T> constructor(
    continuation: CancellableContinuation<T>
) : CancellableContinuation<T> {
    private companion object {
        const val TAG = "SafeContinuation"
    }

    private val continuation: CancellableContinuation<T> = continuation
    /**
     * Set by the first safe* call before its resume runs and never cleared, so it stays true even
     * when that resume throws.
     */
    private val resumed: AtomicBoolean = AtomicBoolean(false)

    override val isActive: Boolean get() = continuation.isActive

    override val isCompleted: Boolean get() = continuation.isCompleted

    /**
     * True once any safe* method has been called, whether or not its resume succeeded; resumes
     * through the plain overrides leave it false.
     */
    val isResumed: Boolean get() = resumed.get()

    override fun cancel(cause: Throwable?): Boolean = continuation.cancel(cause)

    override fun completeResume(token: Any) {
        continuation.completeResume(token)
    }

    override fun initCancellability() {
        continuation.initCancellability()
    }

    override fun invokeOnCancellation(handler: (cause: Throwable?) -> Unit) {
        continuation.invokeOnCancellation(handler)
    }

    override fun CoroutineDispatcher.resumeUndispatched(value: T) {
        with(continuation) { this@resumeUndispatched.resumeUndispatched(value) }
    }

    override fun CoroutineDispatcher.resumeUndispatchedWithException(exception: Throwable) {
        with(continuation) { this@resumeUndispatchedWithException.resumeUndispatchedWithException(exception) }
    }

    override val isCancelled: Boolean get() = continuation.isCancelled

    /**
     * Forwards without touching the flag, so a later safe* call still attempts its own resume on
     * the same continuation.
     */
    override fun resumeWith(result: Result<T>) {
        continuation.resumeWith(result)
    }

    /**
     * Returns true only if this call claimed the flag and the resume returned normally; with
     * rethrow set, a failure in the resume propagates instead of being logged.
     */
    fun safeResumeWith(result: Result<T>, rethrow: Boolean = false): Boolean {
        return runResumeSafely(rethrow) {
            it.resumeWith(result)
        }
    }

    fun safeResumeWithException(
        exception: Throwable,
        rethrow: Boolean = false
    ): Boolean {
        return runResumeSafely(rethrow) {
            it.resumeWith(Result.failure(exception))
        }
    }

    override fun tryResumeWithException(exception: Throwable): Any? =
        continuation.tryResumeWithException(exception)

    override val context: CoroutineContext get() = continuation.context

    override fun resume(
        value: T,
        onCancellation: ((cause: Throwable) -> Unit)?
    ) {
        continuation.resume(value, onCancellation)
    }

    /**
     * onCancellation is handed to the continuation's own resume, which may invoke it if the
     * coroutine was already cancelled.
     */
    fun safeResume(
        value: T,
        onCancellation: ((cause: Throwable) -> Unit)?,
        rethrow: Boolean = false
    ): Boolean {
        return runResumeSafely(rethrow) {
            it.resume(value, onCancellation)
        }
    }

    override fun tryResume(value: T, idempotent: Any?): Any? =
        continuation.tryResume(value, idempotent)

    fun safeResume(
        value: T,
        rethrow: Boolean = false
    ): Boolean {
        return runResumeSafely(rethrow) {
            it.resume(value)
        }
    }

    override fun tryResume(
        value: T,
        idempotent: Any?,
        onCancellation: ((cause: Throwable) -> Unit)?
    ): Any? = continuation.tryResume(value, idempotent, onCancellation)

    // Only the first call gets to run the block; later calls return false.
    private inline fun runResumeSafely(
        rethrow: Boolean,
        block: (CancellableContinuation<T>) -> Unit
    ): Boolean {
        // The flag is claimed before the block runs. For example, with two racing callbacks the
        // first gets true and resumes, while the second returns false without touching the
        // continuation.
        if (resumed.compareAndSet(false, true)) {
            try {
                block.invoke(continuation)
                return true
            } catch (e: Exception) {
                // Only Exception subclasses are caught here; with rethrow false the failure is
                // logged, the flag stays set and the method falls through to false.
                if (rethrow) throw e
                Log.e(TAG, "run resume safely failed: ${e.message}")
                e.printStackTrace()
            }
        }

        return false
    }
}
