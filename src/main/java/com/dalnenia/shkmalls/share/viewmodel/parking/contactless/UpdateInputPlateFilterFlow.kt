/*
 * Narrows an upstream flow of mixed inputs down to its UpdateInputPlate values.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateInputPlateFilterFlow(private val upstream: Flow<Any?>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect starts its own upstream collection through a new filtering collector.
        upstream.collect(UpdateInputPlateFilterCollector<Any?>(collector))
    }
}
