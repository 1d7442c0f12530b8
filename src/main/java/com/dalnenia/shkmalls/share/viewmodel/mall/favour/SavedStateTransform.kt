/*
 * Each SaveFavourite input runs a new flow from SavedCollect, hands every value to SavedOnEach
 * before it is emitted, and forwards the results to the outer collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

// flatMapLatest step: emits the save result flow on each save request
public class SavedStateTransform(
  private val impl: CyviTiaEditViewModelImpl,
) : suspend FlowCollector<Any?>.(CyviTiaEditViewModel.CyviTiaEditInput.SaveFavourite) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<Any?>, it: CyviTiaEditViewModel.CyviTiaEditInput.SaveFavourite): Unit {
    // onEach sits before catch, so an exception thrown inside SavedOnEach is also handled by
    // SavedError before SavedCompletion runs.
    val s = flow(SavedCollect(impl)).onEach(SavedOnEach(impl)).catch(SavedError(impl)).onCompletion(SavedCompletion(impl))
    collector.emitAll(s)
  }
}
