package com.zendevia.player.pager.optionmenu.internal

/** The page the option menu sheet shows: its menu, or the subtitle languages. */
enum class OptionMenuScreenType {
    MENUS,
    SUBTITLE_DETAILS,
}
