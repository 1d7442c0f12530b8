/*
 * Fetches two ad models for one playable concurrently and merges their ads into one VastModel.
 * Both lookups start as async children of the caller's scope before either is awaited. Each lookup
 * turns an Exception into null, so one failing source still leaves the other's ads.
 */
package com.zendevia.datatracking.internal.config.repo

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.common.feed.Video
import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.VisitorEvent
import com.zendevia.player.common.Playable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private class MergeVastModelsTask(
    private val repository: VastEventTrackingRepository,
    private val playable: Playable,
    private val sessionId: String,
    private val placementId: String,
    private val event: VisitorEvent
) {

    suspend fun invoke(scope: CoroutineScope): VastModel? {
        val vmapDeferred = scope.async {
            // Only Video and Streamable payloads are tracked; any failure yields no model
            try {
                // A payload that is not a FeedElement makes this cast throw, and the catch below
                // also turns that into null.
                when (playable.payload as FeedElement) {
                    is Video, is Streamable -> repository.trackVastEvent(
                        event,
                        playable,
                        placementId,
                        sessionId
                    )

                    else -> null
                }
            } catch (t: Exception) {
                null
            }
        }

        val vastModelTask = scope.async {
            try {
                repository.loadVastModel(playable)
            } catch (t: Exception) {
                null
            }
        }

        val vmapModel = vmapDeferred.await()
        val vastModel = vastModelTask.await()

        // Null models count as no ads, so the result is never null, only possibly empty.
        val adsFromVmap = vmapModel?.ads ?: listOf()
        val adsFromVast = vastModel?.ads ?: listOf()
        // VAST ads come first: 2 VAST ads and 1 VMAP ad give a list of 3 with the VMAP ad last.
        val allAdsMerged = VastModel(adsFromVast + adsFromVmap)
        return allAdsMerged
    }

}
