/*
 * Each collection re-collects the untyped upstream through a new RemoveFavouriteCollector, so
 * callers receive only RemoveFavourite inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveFavouriteFlow(private val upstream: Flow<*>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect(RemoveFavouriteCollector(collector))
}
