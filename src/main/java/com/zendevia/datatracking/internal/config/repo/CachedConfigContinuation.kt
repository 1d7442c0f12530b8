/*
 * Holds a suspended trackVastEvent call's state and re-enters trackVastEvent with itself when the
 * awaited result arrives.
 */
package com.zendevia.datatracking.internal.config.repo

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CachedConfigContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository: VastEventTrackingRepository? = null
    var result: Result<Any?>? = null
    var stateFlags = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the lower state bits.
        stateFlags = stateFlags or Int.MIN_VALUE
        return trackVastEvent(null, null, null, null, null, this)
    }
}
