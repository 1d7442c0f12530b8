/*
 * Parses a VAST XML string on the IO dispatcher, giving null for empty input or any thrown
 * Exception.
 */
package com.zendevia.core.vastparser

import android.util.Log

import com.zendevia.core.vastparser.internal.FwVastParser
import com.zendevia.core.vastparser.vast.VastModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class XmlVastParser {

    companion object {
        fun newInstance(): XmlVastParser {
            return XmlVastParser()
        }
    }

    /**
     * Created once per wrapper and reused by every parse call.
     */
    private val fwVastParser = FwVastParser.newInstance()

    suspend fun parse(input: String): VastModel? =
        withContext(Dispatchers.IO) {
            if (input.isEmpty())
                return@withContext null
            return@withContext try {
                val parsedVast: VastModel? = fwVastParser.parseVast(input)
                parsedVast
            } catch (e: Exception) {
                // The exception is logged and swallowed, so to callers a failure looks the same as
                // an empty input.
                Log.e("XmlVastParser", "exception :$e")
                null
            }
        }
}
