package com.zendevia.bus

import com.zendevia.bus.internal.FwBusImpl

/** Both sides of the bus are the one process-wide bus. */
object FwBusFactory {
    fun create(): FwBus = FwBusImpl

    fun createReadOnly(): FwReadOnlyBus = FwBusImpl
}
