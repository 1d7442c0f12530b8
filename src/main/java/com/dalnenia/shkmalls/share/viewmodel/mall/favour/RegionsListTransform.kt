/*
 * Each Fetch input builds a new flow from RegionsListCollect, with RegionsListError handling
 * upstream exceptions and RegionsListCompletion running when it ends, and all of its values go to
 * the outer collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

// flatMapLatest step: emits the regions list flow on each fetch
public class RegionsListTransform(
  private val impl: CyviTiaEditViewModelImpl,
) : suspend FlowCollector<Any?>.(CyviTiaEditViewModel.CyviTiaEditInput.Fetch) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<Any?>, it: CyviTiaEditViewModel.CyviTiaEditInput.Fetch): Unit {
    val s = flow(RegionsListCollect(impl)).catch(RegionsListError(impl)).onCompletion(RegionsListCompletion(impl))
    // emitAll suspends until the inner flow has completed.
    collector.emitAll(s)
  }
}
