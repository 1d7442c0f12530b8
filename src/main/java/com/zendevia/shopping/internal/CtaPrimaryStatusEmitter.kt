/*
 * Holds one CTA button status and emits it into the owner's primary button status flow.
 */
package com.zendevia.shopping.internal

import com.zendevia.shopping.Shopping

internal class CtaPrimaryStatusEmitter(
    private val owner: ShoppingImpl,
    private val status: Shopping.CtaButtonStatus,
) {
    suspend fun emit() = owner._ctaButtonStatusFlow.emit(status)
}
