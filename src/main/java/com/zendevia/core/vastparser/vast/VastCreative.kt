/*
 * Holds one creative; every field has a default, and linears start empty.
 */
package com.zendevia.core.vastparser.vast

data class VastCreative(
    val id: String = "",
    val adId: String = "",
    val sequence: Int = 0,
    val universalAdId: String = "",
    val universalAdIdRegistry: String = "",
    val linears: List<VastLinear> = listOf()
)
