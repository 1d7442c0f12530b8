package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Completed state of a continuation, with its result and what to run on cancellation.
 */
internal data class CompletedContinuation<R>(
    @JvmField val result: R,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable, value: R, context: CoroutineContext) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
