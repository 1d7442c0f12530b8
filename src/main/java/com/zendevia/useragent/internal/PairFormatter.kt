/*
 * Joins a key and value with a slash, so (FWSN, android) becomes FWSN/android.
 */
package com.zendevia.useragent.internal

internal object PairFormatter : (Pair<String, String>) -> String {

    override fun invoke(pair: Pair<String, String>): String {
        return pair.first + "/" + pair.second
    }

}
