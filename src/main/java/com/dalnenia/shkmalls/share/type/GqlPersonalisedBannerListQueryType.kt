/*
 * Personalised banner list queries; rawValue mirrors each entry's name for all entries.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlPersonalisedBannerListQueryType(
    val rawValue: String,
) {
    FOLLOWED("FOLLOWED"),
    FOR_YOU("FOR_YOU"),
    NEARBY("NEARBY"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
