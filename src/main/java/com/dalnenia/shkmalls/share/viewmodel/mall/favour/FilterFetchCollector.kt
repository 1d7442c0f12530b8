/*
 * Forwards a value to the wrapped collector only when it is a CyviTiaEditInput.Fetch; null and all
 * other inputs are discarded.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector

@Suppress("MagicNumber")
public class FilterFetchCollector<T>(private val collector: FlowCollector<T?>) : FlowCollector<T?> {
  public override suspend fun emit(`value`: T?) {
    if (value is CyviTiaEditViewModel.CyviTiaEditInput.Fetch) {
      collector.emit(value)
    }
  }
}
