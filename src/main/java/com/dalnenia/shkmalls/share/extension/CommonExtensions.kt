package com.dalnenia.shkmalls.share.extension

import com.eygraber.uri.Uri

val imageMimeTypes = mapOf(
    "jpg" to "image/jpeg",
    "jpeg" to "image/jpeg",
    "png" to "image/png",
    "gif" to "image/gif",
    "bmp" to "image/bmp",
    "webp" to "image/webp",
)

// Keeps only the entries whose key is a String; null when the receiver is not a map.
fun Any?.asStringKeyedMap(): Map<String, Any?>? {
    return (this as? Map<*, *>)?.mapNotNull { (key, value) -> (key as? String)?.let { it to value } }?.toMap()
}

/**
 * Same filtering as asStringKeyedMap: entries with non-String keys are dropped, and a receiver
 * that is not a map gives null.
 */
fun Any?.asWildcardStringKeyedMap(): Map<String, *>? {
    return (this as? Map<*, *>)?.mapNotNull { (key, value) -> (key as? String)?.let { it to value } }?.toMap()
}

// Returns the second pair of digits of a four-character string; other lengths are returned unchanged.
fun String.extractSecondDigitPair(): String {
    if (this.length != 4) {
        return this
    }
    // For example "0912" gives "12".
    val regex = "(\\d{2})(\\d{2})".toRegex()
    val matchResult = regex.find(this)
    return matchResult?.groups?.get(2)?.value ?: this
}

fun String.toUriBuilder() = Uri.parse(this).buildUpon()

/**
 * Decodes only lt, gt, amp, quot and #x27. Any other "&name;" is written back unchanged, so
 * "a&lt;b&nbsp;" becomes "a<b&nbsp;".
 */
fun String.decodeHtmlEntities(): String {
    if (this.isEmpty()) {
        return this
    }
    val decodedString = StringBuilder(this.length)
    var i = 0
    while (i < this.length) {
        when (val char = this[i]) {
            '&' -> {
                i++
                val equalsIndex = this.indexOf(';', i)
                if (equalsIndex != -1) {
                    val entity = this.substring(i, equalsIndex)
                    when (entity) {
                        "lt" -> decodedString.append('<')
                        "gt" -> decodedString.append('>')
                        "amp" -> decodedString.append('&')
                        "quot" -> decodedString.append('"')
                        "#x27" -> decodedString.append('\'')
                        else -> decodedString.append("&$entity;")
                    }
                    i = equalsIndex + 1
                } else {
                    // i already points past the '&', so a lone '&' is copied and scanning resumes
                    // at the next character.
                    decodedString.append(char)
                }
            }

            else -> {
                decodedString.append(char)
                i++
            }
        }
    }
    return decodedString.toString()
}
