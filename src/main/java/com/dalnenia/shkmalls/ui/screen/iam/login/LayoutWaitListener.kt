/*
 * Resumes a suspended coroutine on the view's next global layout pass, then unregisters itself so
 * later layouts cannot resume it again.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation

internal class LayoutWaitListener(
    private val view: View,
    private val continuation: CancellableContinuation<Unit>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Skips the resume when the continuation has already been cancelled or completed.
        if (continuation.isActive) continuation.resume(Unit, LayoutWaitCancelHandler(continuation))
    }
}
