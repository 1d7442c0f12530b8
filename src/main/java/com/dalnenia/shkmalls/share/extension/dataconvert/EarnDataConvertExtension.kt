/*
 * Appends member credentials and a language code as query parameters to links on two specific
 * hosts and returns every other location unchanged.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.extension.UriUtil
import java.net.URI
import java.net.URISyntaxException

/**
 * Compares the parsed host ignoring case; an unparsable string or a hostless one, such as a
 * relative path, gives false.
 */
private fun hasHost(location: String, host: String): Boolean {
    val actual = try {
        URI(location).host
    } catch (e: URISyntaxException) {
        null
    }
    return actual != null && actual.equals(host, ignoreCase = true)
}

internal fun appendMemberParams(location: String, memberId: String, token: String, lang: Language): String {
    return location.run {
        when {
            hasHost(this, "shkpmalls-citi.dalnenia.com") || hasHost(this, "shkpmalls-ifc.dalnenia.com") -> {
                // Each host takes its own code from Language; member_id, member_token and lang are
                // then appended in that order.
                val langCode = when {
                    hasHost(this, "shkpmalls-citi.dalnenia.com") -> lang.citiCode()
                    hasHost(this, "shkpmalls-ifc.dalnenia.com") -> lang.ifcCode()
                    else -> lang.defaultCode()
                }
                UriUtil.toBuilder(location)
                    .appendQueryParameter("member_id", memberId)
                    .appendQueryParameter("member_token", token)
                    .appendQueryParameter("lang", langCode)
                    .build()
                    .toString()
            }
            else -> location
        }
    }
}
