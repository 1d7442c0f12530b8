/*
 * Models link highlight changes as a sealed hierarchy, so a when over it can be exhaustive. Single
 * and multi variants highlight or unhighlight one or several LinkEntity values, and ResetEvent
 * carries a highlighted list.
 */
package com.zendevia.channelconn.link

import com.zendevia.channelconn.LivestreamEntity.LinkEntity

sealed interface LivestreamLinkHighlightEvent {
    /**
     * Every variant defaults this to null, so a timestamp is optional.
     */
    val elapsedTime: Long?

    sealed interface MultiEvent : LivestreamLinkHighlightEvent {
        val linkEntities: List<LinkEntity>

        data class Highlighted(
            override val linkEntities: List<LinkEntity>,
            override val elapsedTime: Long? = null
        ) : MultiEvent

        data class UnHighlighted(
            override val linkEntities: List<LinkEntity>,
            override val elapsedTime: Long? = null
        ) : MultiEvent
    }

    sealed interface SingleEvent : LivestreamLinkHighlightEvent {
        val linkEntity: LinkEntity

        data class Highlighted(
            override val linkEntity: LinkEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent

        data class UnHighlighted(
            override val linkEntity: LinkEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent
    }

    /**
     * Holds its list under highlightedLinkEntity instead of linkEntities, so it is not a
     * MultiEvent, and code matching on MultiEvent does not catch it.
     */
    data class ResetEvent(
        val highlightedLinkEntity: List<LinkEntity>,
        override val elapsedTime: Long? = null
    ) : LivestreamLinkHighlightEvent
}
