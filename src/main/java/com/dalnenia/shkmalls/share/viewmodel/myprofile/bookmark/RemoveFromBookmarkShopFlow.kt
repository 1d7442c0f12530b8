/*
 * Runs the same pipeline as the reward removal, but with the shop input and the shop-specific
 * block, catch and completion handlers.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

// flatMapLatest transform: runs the remove-from-bookmark request for a shop and emits all of its results
internal class RemoveFromBookmarkShopFlow(
    private val impl: MyBookmarkViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<*>?>,
        input: MyBookmarkViewModel.MyBookmarkInput.RemoveFromBookmarkShop
    ) {
        // The catch handler only sees exceptions from the block; failures thrown by the downstream
        // collector skip it but still reach the completion handler.
        collector.emitAll(
            flow(removeFromBookmarkShopBlock(impl, input))
                .catch(removeFromBookmarkShopCatch(impl))
                .onCompletion(removeFromBookmarkShopCompletion(impl))
        )
    }
}
