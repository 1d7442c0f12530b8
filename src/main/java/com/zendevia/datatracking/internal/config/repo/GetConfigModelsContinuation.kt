/*
 * Holds a suspended getConfigModels call's state: the repository, a Mutex, the event, config key
 * and last value survive suspension, and each resume re-enters getConfigModels on outerRepository
 * with itself.
 */
package com.zendevia.datatracking.internal.config.repo

import com.zendevia.datatracking.VisitorEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class GetConfigModelsContinuation(
    val outerRepository: VastEventTrackingRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository: VastEventTrackingRepository? = null
    var mutex: Mutex? = null
    var result: Result<Any?>? = null
    var lastValue: Any? = null
    var event: VisitorEvent? = null
    var configKey: String? = null
    var stateFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower state bits before re-entering.
        stateFlags = stateFlags or Int.MIN_VALUE
        return outerRepository.getConfigModels(null, null, null, this)
    }

}
