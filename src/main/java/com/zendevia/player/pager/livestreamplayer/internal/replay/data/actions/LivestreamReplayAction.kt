/*
 * Models each kind of timed event in a livestream replay as a data class with read-only
 * properties, every kind sharing an action id and an elapsed time. Code that receives an action
 * can branch on its kind with an exhaustive when.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

import com.zendevia.channelconn.LivestreamEntity

/**
 * Being sealed, its subtypes are confined to this module and package, so a when over it needs no
 * else branch.
 */
internal sealed interface LivestreamReplayAction {
    /**
     * Declared here so any action's time and id can be read without checking its kind.
     */
    val elapsedTime: Double
    val actionId: String

    /**
     * Carries the text and username, while UnpinMessage has only messageId, so an unpin is matched
     * by id.
     */
    data class PinMessage(
        val messageId: String,
        override val actionId: String,
        override val elapsedTime: Double,
        val messageText: String,
        val username: String,
    ) : LivestreamReplayAction

    data class UnpinMessage(
        val messageId: String,
        override val actionId: String,
        override val elapsedTime: Double,
    ) : LivestreamReplayAction

    data class HighlightEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entity: LivestreamEntity
    ) : LivestreamReplayAction

    data class UnhighlightEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entity: LivestreamEntity,
    ) : LivestreamReplayAction

    data class EnableEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entity: LivestreamEntity
    ) : LivestreamReplayAction

    /**
     * Multi variants hold a list rather than one entity, and the type allows an empty list.
     */
    data class MultiHighlightEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entities: List<LivestreamEntity>
    ) : LivestreamReplayAction

    data class MultiUnhighlightEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entities: List<LivestreamEntity>
    ) : LivestreamReplayAction

    data class DisableEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entity: LivestreamEntity
    ) : LivestreamReplayAction

    /**
     * This and the streamer join and leave events carry nothing beyond id and time.
     */
    data class CompleteLivestream(
        override val actionId: String,
        override val elapsedTime: Double
    ) : LivestreamReplayAction

    data class StreamerJoin(
        override val actionId: String,
        override val elapsedTime: Double
    ) : LivestreamReplayAction

    data class StreamerLeave(
        override val actionId: String,
        override val elapsedTime: Double
    ) : LivestreamReplayAction
}
