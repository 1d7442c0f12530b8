/*
 * Forwards each mute change to the fragment's view model as a VideoMute general tracking event
 * carrying the new muted flag.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.datatracking.analytics.GeneralTrackingEvent

internal class StartLivestreamPlayerMuteListener(
    private val fragment: LiveFragmentV2,
) : (Boolean) -> Unit {
    override fun invoke(muted: Boolean) {
        fragment.viewModel.onGeneralEvent(GeneralTrackingEvent.VideoMute(muted))
    }
}
