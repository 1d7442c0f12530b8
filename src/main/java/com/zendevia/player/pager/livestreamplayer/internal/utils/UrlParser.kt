package com.zendevia.player.pager.livestreamplayer.internal.utils

import java.util.regex.Pattern

internal class UrlParser(val text: String) {

    /**
     * Finds all occurrences of URLs in the given text
     * and returns a list of URL match results with their positions
     */
    fun getAllUrlsTextPositions(): List<UrlTextPositionResult> {
        val urlMatches = mutableListOf<UrlTextPositionResult>()

        val pattern = Pattern.compile(URL_REGEX)
        val matcher = pattern.matcher(text)

        // Matches come in text order and never overlap.
        while (matcher.find()) {
            val url = matcher.group()
            val startIndex = matcher.start()
            // endIndex is exclusive, so text.substring(startIndex, endIndex) equals url.
            val endIndex = matcher.end()
            urlMatches.add(
                UrlTextPositionResult(url, startIndex, endIndex)
            )
        }

        return urlMatches
    }

    data class UrlTextPositionResult(
        val url: String,
        val startIndex: Int,
        val endIndex: Int
    )

    companion object {
        private const val URL_REGEX =
            "\\b(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]"
    }
}
