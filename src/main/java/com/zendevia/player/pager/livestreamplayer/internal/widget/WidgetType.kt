package com.zendevia.player.pager.livestreamplayer.internal.widget

/** The livestream widget that a terms-and-conditions link belongs to. */
enum class WidgetType {
    GIVEAWAY,
    TRIVIA_GIVEAWAY,
}
