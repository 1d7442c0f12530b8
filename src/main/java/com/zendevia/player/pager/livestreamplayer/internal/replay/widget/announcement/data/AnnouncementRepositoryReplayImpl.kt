/*
 * Gives the replay player the announcement text as a flow that is built once from the given
 * streamable; no code here emits a later value.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.widget.announcement.data

import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.domain.AnnouncementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class AnnouncementRepositoryReplayImpl(streamable: Streamable) : AnnouncementRepository {
    override val announcementTextFlow: Flow<String?>

    init {
        // Only a Livestream is accepted; any other Streamable throws NoWhenBranchMatchedException,
        // so construction fails.
        announcementTextFlow = when (streamable) {
            is Livestream -> MutableStateFlow(streamable.announcement)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
