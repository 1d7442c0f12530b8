/*
 * Turns each FilterByRegion input into its own cold flow, with FilteredMallListError handling
 * upstream exceptions and FilteredMallListCompletion running at the end, and forwards all values
 * to the caller.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

// flatMapLatest step: emits the filtered mall list flow for the selected region
public class FilteredMallTransform(
  private val impl: CyviTiaEditViewModelImpl,
) : suspend FlowCollector<Any?>.(CyviTiaEditViewModel.CyviTiaEditInput.FilterByRegion) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<Any?>, it: CyviTiaEditViewModel.CyviTiaEditInput.FilterByRegion): Unit {
    // Unlike the Fetch-driven transforms, this one passes the input itself into the collect block,
    // so each region selection is handled with its own input.
    val s = flow(FilteredMallListCollect(impl, it)).catch(FilteredMallListError(impl)).onCompletion(FilteredMallListCompletion(impl))
    collector.emitAll(s)
  }
}
