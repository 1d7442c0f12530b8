/*
 * Wraps an upstream flow so that collection goes through FilterBackCollector, which leaves only
 * Back navigation events for the downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MagicNumber")
public class FilterBackFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(FilterBackCollector<Any?>(collector))
  }
}
