/*
 * Sends AlternateStatus into the owner's purchase event flow when called.
 */
package com.zendevia.shopping.internal

internal class AlternateStatusEmitter(private val owner: ShoppingImpl) {
    suspend fun emit() = owner.purchaseEventsFlow.emit(AlternateStatus)
}
