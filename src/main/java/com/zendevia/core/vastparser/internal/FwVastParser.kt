/*
 * Declares the VAST parsing contract and a factory returning the pull-parser implementation.
 */
package com.zendevia.core.vastparser.internal

import com.zendevia.core.vastparser.vast.VastModel

internal interface FwVastParser {
    fun parseVast(xml: String): VastModel?

    companion object {
        fun newInstance(): FwVastParser = FwVastParserImpl()
    }
}
