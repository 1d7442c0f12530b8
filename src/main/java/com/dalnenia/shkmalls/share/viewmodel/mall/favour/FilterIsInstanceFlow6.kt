/*
 * Delegates collection of the upstream flow to a FilterIsInstanceCollector6 that wraps the
 * downstream collector, so that wrapper decides which values reach downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MagicNumber")
public class FilterIsInstanceFlow6(private val upstream: Flow<Any?>) : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterIsInstanceCollector6<Any?>(collector))
    }
}
