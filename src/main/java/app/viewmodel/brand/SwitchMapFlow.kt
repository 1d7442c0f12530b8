package app.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

// flatMapLatest transform: builds the flow for the given id, catches its errors
// and emits its values downstream after the success action.
internal class SwitchMapFlow(
    private val viewModel: BrandDetailViewModelImpl,
) {

    suspend operator fun invoke(downstream: FlowCollector<BrandDetailUiState>, brandId: String) {
        val fetcher = LinkAccountFetcher(viewModel, brandId)
        val fetcherFlow = flow(fetcher)
        val onError = LinkAccountErrorHandler(viewModel)
        // catch sees only failures from the fetcher flow, not from onSuccess or downstream.
        val catchedFlow = fetcherFlow.catch(onError)
        val onSuccess = LinkAccountNavigator(viewModel)
        // Suspends until the fetcher flow completes; onSuccess runs before each value is emitted.
        downstream.emitAll(catchedFlow.onEach(onSuccess))
    }
}
