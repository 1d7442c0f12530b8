package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel.MyWalletCardListInput.Fetch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * For each [Fetch] input, runs the card list fetch flow with error and completion
 * handling and emits its values into the outer collector.
 */
internal class FetchFlatMapLatest(
  private val viewModel: MyWalletCardListViewModelImpl,
) {
  public suspend fun invoke(
    collector: FlowCollector<Any?>,
    it: Fetch,
  ) {
    // emitAll suspends until this inner flow ends. Because catch sits before onCompletion, an
    // error it handles reaches onCompletion as a null cause, but cancellation still arrives
    // non-null.
    collector.emitAll(
      flow {
        fetchJobCollect(viewModel, this)
      }
      .catch { cause -> 
        fetchJobError(viewModel, this, cause)
      }
      .onCompletion { cause ->
        fetchJobCompletion(viewModel, cause)
      }
    )
  }
}
