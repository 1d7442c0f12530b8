/*
 * Turns the reward input into a cold flow whose values go to the caller's collector, with error
 * and completion handlers built from the same impl.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

// flatMapLatest transform: runs the add-to-bookmark request for a reward and emits all of its results
internal class AddToBookmarkRewardFlow(
    private val impl: MyBookmarkViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<*>?>,
        input: MyBookmarkViewModel.MyBookmarkInput.AddToBookmarkReward
    ) {
        // Catch sits before onCompletion, so an error the catch handler swallows reaches the
        // completion handler as a null cause.
        collector.emitAll(
            flow(addToBookmarkRewardBlock(impl, input))
                .catch(addToBookmarkRewardCatch(impl))
                .onCompletion(addToBookmarkRewardCompletion(impl))
        )
    }
}
