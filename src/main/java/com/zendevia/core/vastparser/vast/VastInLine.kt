/*
 * Immutable holder for one inline ad's text fields and creatives, all empty by default.
 */
package com.zendevia.core.vastparser.vast

data class VastInLine(
    val adSystem: String = "",
    val adTitle: String = "",
    val adDescription: String = "",
    val errorUrl: String = "",
    val impressionUrl: String = "",
    val creatives: List<VastCreative> = emptyList()
)
