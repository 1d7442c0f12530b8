package com.zendevia.bus

/** The host's side of the analytics bus: subscribers with @FwAnalyticCallable methods. */
interface FwReadOnlyBus {
    fun register(any: Any)
    fun unregister(any: Any)
}
