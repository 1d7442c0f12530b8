package com.zendevia.bus

/** The SDK's side of the analytics bus: it posts events to the host's subscribers. */
interface FwBus {
    fun send(any: Any)
}
