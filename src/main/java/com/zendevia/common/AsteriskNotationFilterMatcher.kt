/*
 * Tests text against patterns, first by exact equality, then via one combined regex with asterisks
 * as wildcards.
 */
package com.zendevia.common

internal class AsteriskNotationFilterMatcher() {

    /**
     * Patterns are joined with "|" into one alternation, so "a*b" becomes "a.*b".
     */
    private fun buildRegexFromPatterns(filters: List<String>): Regex {
        val filtersConvertedToRegex =
            filters.joinToString(separator = "|") { it.replace("*", ".*") }.toRegex()
        return filtersConvertedToRegex
    }

    /**
     * An empty list yields false; regex matches may occur anywhere within text.
     */
    fun matches(text: String, patterns: List<String>) = with(text) {
        patterns.any { pattern -> pattern == this } ||
                (patterns.isNotEmpty() && buildRegexFromPatterns(filters = patterns).containsMatchIn(this))
    }
}
