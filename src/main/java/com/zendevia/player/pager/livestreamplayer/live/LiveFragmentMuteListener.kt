/*
 * Forwards each mute toggle to the fragment's view model as a VideoMute tracking event carrying
 * the new muted state.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import kotlin.jvm.internal.Lambda

internal class LiveFragmentMuteListener(
    private val fragment: LiveFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isMuted: Boolean) {
        fragment.viewModel.onGeneralEvent(GeneralTrackingEvent.VideoMute(isMuted))
    }
}
