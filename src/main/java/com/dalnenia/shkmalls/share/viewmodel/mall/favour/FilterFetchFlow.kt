/*
 * Filters an upstream flow down to Fetch inputs lazily: nothing runs until collect, which then
 * collects upstream through a FilterFetchCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MagicNumber")
public class FilterFetchFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(FilterFetchCollector<Any?>(collector))
  }
}
