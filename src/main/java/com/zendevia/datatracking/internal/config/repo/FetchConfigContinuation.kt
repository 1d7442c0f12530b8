/*
 * Holds a suspended loadVastModel call's state; on resume it re-enters loadVastModel with the
 * repository given at construction and itself as continuation.
 */
package com.zendevia.datatracking.internal.config.repo

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchConfigContinuation(
    val repository: VastEventTrackingRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var cachedRepository: VastEventTrackingRepository? = null
    var result: Result<Any?>? = null
    var stateFlags = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the lower state bits.
        stateFlags = stateFlags or Int.MIN_VALUE
        return loadVastModel(repository, null, this)
    }
}
