/*
 * Lists app contexts, each paired with a lowercase snake-case key string.
 */
package com.zendevia.datatracking

internal enum class AppContextType(val key: String) {
    EMBED_GRID("embed_grid"),
    EMBED_PLAYER("embed_player"),
    EMBED_STORYBLOCK("embed_storyblock"),
    EMBED_BUTTION("embed_button"),
    EMBED_ADD_TO_CALENDER("embed_add_to_calendar"),
    EMBED_SHARE("embed_share"),
    VIDEO_DETAIL_PLAYER("video_detail_player"),
}
