/*
 * A no-op action, the default highlightCompleteCallback of CtaHighlightAnimator.
 */
package com.zendevia.cta.internal


internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // No Op
    }
}
