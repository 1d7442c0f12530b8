/*
 * Flow collector that hands each replay view model action to the fragment's handleViewModelAction,
 * one at a time, in the order the flow emits them.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ViewModelActionCollector(private val fragment: ReplayFragment) :
    FlowCollector<ReplayViewModel.Action> {
    override suspend fun emit(value: ReplayViewModel.Action) {
        fragment.handleViewModelAction(value)
    }
}
