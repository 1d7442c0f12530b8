/*
 * Applies a stored string to an input according to a fixed kind. Kinds 0 to 5 treat the input as a
 * WebView, load the string either as a URL or as inline HTML, and return Unit. Any other kind
 * treats the input as a line of text and returns a new String built from that line and the stored
 * string. An input of the wrong type throws ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import android.webkit.WebView
import kotlin.text.l_2
import kotlin.text.u
import strings.StringJoin

class WebContentLoader(
    val stringContent: String,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        // Kinds outside 0 to 6, negatives included, return stringContent followed by the input, so
        // a stored "ab" with input "cd" gives "abcd".
        when (kind) {
            0, 1 -> {
                val wv = input as WebView
                if (stringContent.startsWith("https://"))
                    wv.loadUrl(stringContent)
                else
                    wv.loadDataWithBaseURL(
                        null,
                        stringContent,
                        "text/html; charset=utf-8",
                        "utf8",
                        null
                    )
                return Unit
            }

            2, 3 -> {
                val wv = input as WebView
                if (!stringContent.startsWith("https://") && !stringContent.startsWith("http://"))
                    wv.loadDataWithBaseURL(
                        null,
                        stringContent,
                        "text/html; charset=utf-8",
                        "utf8",
                        null
                    )
                else
                    wv.loadUrl(stringContent)
                return Unit
            }

            4 -> {
                val wv = input as WebView
                // Kind 4 never checks the prefix, so the string always goes to loadUrl, even when
                // it is an HTML fragment.
                wv.loadUrl(stringContent)
                return Unit
            }

            5 -> {
                val wv = input as WebView
                if (stringContent.startsWith("https://"))
                    wv.loadUrl(stringContent)
                else
                    // wrap the fragment in a non-scalable, device-width page
                    wv.loadDataWithBaseURL(
                        null,
                        l_2.d(
                            "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></head><body>" +
                                stringContent + "</body></html>"
                        ),
                        "text/html; charset=utf-8",
                        "utf8",
                        null
                    )
                return Unit
            }

            // the remaining kinds map a line of text using the stored string
            6 -> {
                val line = input as String
                // When u.C(line) holds, the longer string wins and a tie goes to line, so line
                // "abc" with a stored "xy" returns "abc". Otherwise the stored string and line go
                // to StringJoin.join in that order.
                return if (u.C(line)) {
                    if (line.length >= stringContent.length) line else stringContent
                } else {
                    StringJoin.join(stringContent, line)
                }
            }

            else -> return stringContent + (input as String)
        }
    }
}
