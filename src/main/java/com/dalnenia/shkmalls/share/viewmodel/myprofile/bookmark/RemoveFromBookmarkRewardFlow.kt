/*
 * Turns a remove-from-bookmark reward input into a cold flow whose values go to the caller's
 * collector, with failure and completion handlers built from impl.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

// flatMapLatest transform: runs the remove-from-bookmark request for a reward and emits all of its results
internal class RemoveFromBookmarkRewardFlow(
    private val impl: MyBookmarkViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<*>?>,
        input: MyBookmarkViewModel.MyBookmarkInput.RemoveFromBookmarkReward
    ) {
        // emitAll suspends until the inner flow ends, so invoke returns only after the completion
        // handler has run.
        collector.emitAll(
            flow(removeFromBookmarkRewardBlock(impl, input))
                .catch(removeFromBookmarkRewardCatch(impl))
                .onCompletion(removeFromBookmarkRewardCompletion(impl))
        )
    }
}
