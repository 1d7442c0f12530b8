/*
 * Declares a suspending lookup of a nullable VastModel by playable, play ID and event, plus
 * removal by video ID.
 */
package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.player.common.Playable

internal interface EventTrackingRepository {

    fun removeConfigModels(videoId: String)

    suspend fun getConfigModels(playable: Playable, playId: String, event: VisitorEvent): VastModel?
}
