/*
 * Declares the repository that AnnouncementViewModel receives through its constructor.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.domain

import kotlinx.coroutines.flow.Flow

internal interface AnnouncementRepository {

    val announcementTextFlow: Flow<String?>
}
