/*
 * Provides a three-argument suspend function that takes a Fetch event and a list, ignores both,
 * and finishes with Unit. The file-level suppression lets it extend SuspendLambda and use
 * DebugMetadata, which are internal to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda that ignores the Fetch event and the list and only completes with Unit.
@DebugMetadata(f = "RestaurantTicketViewModelImpl.kt", l = [], m = "invokeSuspend", c = "com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModelImpl\$_fetchCyviTiaJob\$1")
internal class FetchCyviTiaJobFunction(
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<RestaurantTicketViewModel.RestaurantTicketEvent.Fetch, List<*>, Continuation<Any?>?, Any?> {
    override fun invoke(p1: RestaurantTicketViewModel.RestaurantTicketEvent.Fetch, p2: List<*>, p3: Continuation<Any?>?): Any? {
        // Each call builds a fresh instance tied to the caller's continuation and runs its body at
        // once with a successful Unit result, so it never suspends.
        return FetchCyviTiaJobFunction(p3).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here; otherwise the body ends with Unit.
        result.getOrThrow()
        return Unit
    }
}
