/*
 * Repeats GeneralEventToViewModel: each access binds a new reference to viewModel's
 * onGeneralEvent.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.datatracking.analytics.GeneralTrackingEvent

internal val ReplayFragmentV2.GeneralEventToViewModelAgain: (event: GeneralTrackingEvent) -> Unit
    get() = viewModel::onGeneralEvent
