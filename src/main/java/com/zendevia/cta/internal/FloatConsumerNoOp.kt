/*
 * A Float consumer that does nothing, the default alphaUpdateCallback.
 */
package com.zendevia.cta.internal

internal object FloatConsumerNoOp : (Float) -> Unit {
    override fun invoke(p1: Float) {
        // No Op
    }
}
