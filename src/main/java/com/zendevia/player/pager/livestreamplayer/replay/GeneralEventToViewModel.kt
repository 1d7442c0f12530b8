/*
 * Exposes the view model's onGeneralEvent as a function reference, bound to viewModel again on
 * each access.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.datatracking.analytics.GeneralTrackingEvent

internal val ReplayFragmentV2.GeneralEventToViewModel: (event: GeneralTrackingEvent) -> Unit
    get() = viewModel::onGeneralEvent
