package com.zendevia.player.player.commander

/** Chooses the subtitle language and whether subtitles show. */
interface PlayerSubtitleCommander {
    /** @return whether a subtitle track of [language] was found. */
    fun changeSubtitleLanguage(language: String): Boolean

    fun changeSubtitleVisibility(isVisible: Boolean)
}
