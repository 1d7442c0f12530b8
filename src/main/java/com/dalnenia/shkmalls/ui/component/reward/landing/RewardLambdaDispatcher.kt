/*
 * Provides a callable whose only effect is checking its argument's type, with kind choosing the
 * expected type.
 */
package com.dalnenia.shkmalls.ui.component.reward.landing

import app.reward.model.DetailAction

// Shared no-op callbacks, selected by index
class RewardLambdaDispatcher(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // Kind 1 accepts a String or null; every other kind requires a DetailAction, and a
        // mismatch throws.
        when (kind) {
            0 -> {
                p as DetailAction
            }
            1 -> {
                p as String?
            }
            else -> {
                p as DetailAction
            }
        }
    }

}
