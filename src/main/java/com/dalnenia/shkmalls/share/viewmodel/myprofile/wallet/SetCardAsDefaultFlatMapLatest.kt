package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel.MyWalletCardListInput.SetCardAsDefault
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * For each [SetCardAsDefault] input, runs the set-as-default flow with error and
 * completion handling and emits its values into the outer collector.
 */
internal class SetCardAsDefaultFlatMapLatest(
  private val viewModel: MyWalletCardListViewModelImpl,
) {
  public suspend fun invoke(
    collector: FlowCollector<Any?>,
    it: SetCardAsDefault,
  ) {
    // catch handles only failures thrown inside the job body; exceptions from the outer
    // collector's emits pass through it and reach onCompletion as a non-null cause.
    collector.emitAll(
      flow {
        // Unlike Fetch, this job receives the input itself, so each SetCardAsDefault value drives
        // its own request.
        setCardAsDefaultJobCollect(viewModel, it, this)
      }
      .catch { cause -> 
        setCardAsDefaultJobError(viewModel, this, cause)
      }
      .onCompletion { cause ->
        setCardAsDefaultJobCompletion(viewModel, cause)
      }
    )
  }
}
