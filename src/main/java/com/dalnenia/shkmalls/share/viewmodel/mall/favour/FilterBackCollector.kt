/*
 * Passes only CyviTiaEditNavigation.Back values on to the wrapped collector; every other value,
 * including null, is dropped silently.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector

@Suppress("MagicNumber")
public class FilterBackCollector<T>(private val collector: FlowCollector<T?>) : FlowCollector<T?> {
  public override suspend fun emit(`value`: T?) {
    if (value is CyviTiaEditViewModel.CyviTiaEditNavigation.Back) {
      collector.emit(value)
    }
  }
}
