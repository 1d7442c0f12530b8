/*
 * Supplies the live viewer count and whether its display is enabled, each as a Flow.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.domain

import kotlinx.coroutines.flow.Flow

internal interface ViewerCountRepository {
    fun getViewerCountFlow(): Flow<Int>

    fun getViewerCountEnabledFlow(): Flow<Boolean>
}
