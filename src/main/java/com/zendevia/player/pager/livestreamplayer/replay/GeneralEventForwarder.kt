/*
 * Function object that forwards every general tracking event unchanged to the replay view model's
 * onGeneralEvent, so the view model can be passed wherever a plain callback is expected.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel

internal class GeneralEventForwarder(private val viewModel: ReplayViewModel) :
    (GeneralTrackingEvent) -> Unit {
    override fun invoke(p1: GeneralTrackingEvent) {
        viewModel.onGeneralEvent(p1)
    }
}
