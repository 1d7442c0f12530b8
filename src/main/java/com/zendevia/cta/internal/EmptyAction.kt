package com.zendevia.cta.internal

import app.function.NoArgAction

/**
 * Default highlight-complete callback, so it can be invoked with no null check.
 */
internal object EmptyAction : NoArgAction {
    override fun invoke() {
        // No Op
    }
}
