/*
 * An Int consumer that does nothing, the default colorUpdateCallback.
 */
package com.zendevia.cta.internal

internal object IntConsumerNoOp : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // No Op
    }
}
