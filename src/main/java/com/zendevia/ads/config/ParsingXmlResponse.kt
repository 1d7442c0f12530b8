/*
 * Pairs a VastType status with XML content, which callers may omit.
 */
package com.zendevia.ads.config

internal data class ParsingXmlResponse(
    val status: VastType,
    val xmlContent: String = ""
)
