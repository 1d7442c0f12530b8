/*
 * Sends DefaultStatus into the owner's purchase event flow when called.
 */
package com.zendevia.shopping.internal

internal class DefaultStatusEmitter(private val owner: ShoppingImpl) {
    suspend fun emit() = owner.purchaseEventsFlow.emit(DefaultStatus)
}
