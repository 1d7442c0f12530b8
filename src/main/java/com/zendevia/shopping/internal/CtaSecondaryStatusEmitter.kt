/*
 * Holds one CTA button status and emits it into the owner's secondary button status flow.
 */
package com.zendevia.shopping.internal

import com.zendevia.shopping.Shopping

internal class CtaSecondaryStatusEmitter(
    private val owner: ShoppingImpl,
    private val status: Shopping.CtaButtonStatus,
) {
    suspend fun emit() = owner._ctaSecondaryButtonStatusFlow.emit(status)
}
