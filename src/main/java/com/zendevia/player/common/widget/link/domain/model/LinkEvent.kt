/*
 * Models link highlight events: Reset carries a list of links to highlight, SingleLink events act
 * on one link, and MultipleLink events act on several.
 */
package com.zendevia.player.common.widget.link.domain.model

import com.zendevia.common.Interaction

internal interface LinkEvent {

    /**
     * Every variant defaults this to null, so callers may omit it.
     */
    val elapsedTime: Long?

    data class Reset(
        val highlightLinks: List<Interaction.Link>,
        override val elapsedTime: Long? = null
    ) : LinkEvent

    interface SingleLink : LinkEvent {

        data class Highlighted(
            val link: Interaction.Link,
            override val elapsedTime: Long? = null
        ) : SingleLink

        data class UnHighlighted(
            val link: Interaction.Link,
            override val elapsedTime: Long? = null
        ) : SingleLink
    }

    interface MultipleLink : LinkEvent {

        /**
         * Declared on the interface so any MultipleLink exposes links without matching its
         * concrete class.
         */
        val links: List<Interaction.Link>

        data class Highlighted(
            override val links: List<Interaction.Link>,
            override val elapsedTime: Long? = null
        ) : MultipleLink
    }
}
