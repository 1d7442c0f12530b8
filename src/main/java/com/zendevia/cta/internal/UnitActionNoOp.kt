package com.zendevia.cta.internal

import app.function.NoArgAction

/**
 * Default end callback, so the animation end can be reported with no null check.
 */
internal object UnitActionNoOp : NoArgAction {
    override fun invoke() {
        // No Op
    }
}
