package com.dalnenia.shkmalls.ui.screen.iam.login

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.CoroutineContext

// Cancels the waiting continuation when the resume is cancelled.
internal class LayoutWaitCancelHandler(
    private val continuation: CancellableContinuation<Unit>,
) : (Throwable, Unit, CoroutineContext) -> Unit {
    /**
     * Runs if cancellation lands after resume but before dispatch; the same cause is passed on.
     */
    override fun invoke(cause: Throwable, unused: Unit, unused1: CoroutineContext) {
        continuation.cancel(cause)
    }
}
