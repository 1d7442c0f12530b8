package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

// flatMapLatest transform: runs the add-to-bookmark request for a shop and emits all of its results
internal class AddToBookmarkShopFlow(
    private val impl: MyBookmarkViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<*>?>,
        input: MyBookmarkViewModel.MyBookmarkInput.AddToBookmarkShop
    ) {
        // emitAll suspends until this request flow ends, so invoke returns only after the
        // completion handler runs; cancellation ends it by exception.
        collector.emitAll(
            flow(addToBookmarkShopBlock(impl, input))
                .catch(addToBookmarkShopCatch(impl))
                .onCompletion(addToBookmarkShopCompletion(impl))
        )
    }
}
