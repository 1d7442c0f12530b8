/*
 * Lists the ad badge label choices, each with its display text.
 */
package com.zendevia.common.ad

enum class AdBadgeTextType(
    val value: String
) {

    SPONSORED("Sponsored"),
    AD("Ad");

    companion object {

        /**
         * Matching is exact and case-sensitive, so "ad" returns null.
         */
        fun from(string: String): AdBadgeTextType? {
            return values().find { feedType -> feedType.value == string }
        }
    }
}
