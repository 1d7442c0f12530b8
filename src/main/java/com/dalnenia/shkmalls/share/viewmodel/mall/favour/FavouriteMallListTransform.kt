/*
 * Builds a new cold flow from FavouriteMallListCollect for each Fetch input and relays every value
 * it emits to the caller's collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

// flatMapLatest step: emits the favourite mall list flow on each fetch
public class FavouriteMallListTransform(
  private val impl: CyviTiaEditViewModelImpl,
) : suspend FlowCollector<Any?>.(CyviTiaEditViewModel.CyviTiaEditInput.Fetch) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<Any?>, it: CyviTiaEditViewModel.CyviTiaEditInput.Fetch): Unit {
    // catch sits upstream of onCompletion, so an error that FavouriteMallListError absorbs reaches
    // FavouriteMallListCompletion as a normal finish.
    val s = flow(FavouriteMallListCollect(impl)).catch(FavouriteMallListError(impl)).onCompletion(FavouriteMallListCompletion(impl))
    collector.emitAll(s)
  }
}
