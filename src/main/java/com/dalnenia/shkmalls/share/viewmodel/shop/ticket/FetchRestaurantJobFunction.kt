/*
 * Provides a three-argument suspend function that takes a ShopCategory and a FetchRestaurant event
 * and returns the event unchanged, discarding the category. invoke stores the event on a new
 * instance, then runs invokeSuspend, which reads it back, so the two must run in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda that ignores the category and yields the FetchRestaurant event.
@DebugMetadata(f = "RestaurantTicketViewModelImpl.kt", l = [], m = "invokeSuspend", c = "com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModelImpl\$_fetchRestaurantJob\$1")
internal class FetchRestaurantJobFunction(
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<ShopCategory, RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant, Continuation<Any?>?, Any?> {
    /**
     * invoke sets this before invokeSuspend runs; if invokeSuspend is reached without invoke, this
     * stays null and the result is null.
     */
    var restaurantEvent: RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant? = null

    override fun invoke(p1: ShopCategory, p2: RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant, p3: Continuation<Any?>?): Any? {
        // A new instance for each call keeps concurrent invocations from sharing restaurantEvent.
        return FetchRestaurantJobFunction(p3)
            .apply { this.restaurantEvent = p2 }
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown before the stored event is returned.
        result.getOrThrow()
        return restaurantEvent
    }
}
