package com.zendevia.player.pager.optionmenu.internal

/** The rows of the option menu. */
enum class MoreOptionsType {
    SHARE,
    LANGUAGE,
    OFF,
    LIVE_CAPTION_OPTION,
}
