/*
 * A no-op action, the default animationEndCallback of CtaHighlightAnimator.
 */
package com.zendevia.cta.internal


internal object UnitActionNoOp : () -> Unit {
    override fun invoke() {
        // No Op
    }
}
