package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

/**
 * After an upstream failure emission ends normally; exceptions thrown downstream by this collector
 * are not caught.
 */
internal suspend fun FlowCollector<DomainEvent>.emitRealTimeEvents(
    trigger: Boolean,
    impl: HomeV2ViewModelImpl,
) {
    // Use catch() to absorb any exception thrown by the upstream real-time Flow.
    emitAll(
        impl.logic.realTimeEventFlow
            .catch { impl.handleRealTimeEventError() },
    )
}
