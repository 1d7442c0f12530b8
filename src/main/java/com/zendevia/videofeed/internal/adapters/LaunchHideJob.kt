/*
 * Launches a coroutine on the holder's scope that hides the thumbnail while keeping its layout
 * space. The job is stored in playJob, overwriting any earlier reference.
 */
package com.zendevia.videofeed.internal.adapters

import androidx.core.view.isInvisible
import kotlinx.coroutines.launch

internal class LaunchHideJob(private val holder: FeedViewHolder) : () -> Unit {
    override fun invoke() {
        holder.playJob = holder.scope.launch {
            holder.thumbnailView.isInvisible = true
        }
    }
}
