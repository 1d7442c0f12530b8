/*
 * Declares the setup call a play/pause view receives: the playback controller, the item played, a
 * caption, optional hooks and a tracking-event callback.
 */
package com.zendevia.player.common.widget.playpause

import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.player.common.Playable
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.player.controller.PlayerPlaybackController

/**
 * Common logic for play/pause views.
 */
public interface PlayPauseController {
    /**
     * The commander and click listener default to null, so callers may pass only the required
     * arguments.
     */
    public fun init(
        playbackController: PlayerPlaybackController,
        playable: Playable,
        caption: String,
        storyBlockCommander: StoryBlockCommander? = null,
        playPauseClickListener: (() -> Unit)? = null,
        generalEventCallback: (GeneralTrackingEvent) -> Unit,
    )
}
