/*
 * Implements a one-argument function whose branch is fixed by kind. Each branch casts its argument
 * to its expected type, so a mismatch throws; kinds outside 0 to 10 take the last branch, which
 * expects a MatchResult.
 */
package app.util

import io.ktor.http.URLBuilder
import io.ktor.util.i_2
import kotlin.text.u

/** A function whose behaviour is chosen by [kind]. */
class SwitchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Joins the pair as first=second, or first alone when second is null, so ("a", 1) gives
        // "a=1".
        10 -> {
            val entry = (p1 as Pair<*, *>)
            buildString { append(entry.first as String); entry.second?.also { append('=').append(it) } }
        }

        // This branch, like kinds 2, 1 and 0, only checks the argument's type and returns Unit.
        9 -> {
            p1 as URLBuilder
            Unit
        }

        8 -> {
            @Suppress("UNCHECKED_CAST")
            val cookieInfo = (p1 as Pair<String, String>)
            val value = cookieInfo.second
            // A value quoted at both ends goes through u.N; any other pair is returned unchanged.
            if (value.startsWith("\"") && value.endsWith("\""))
                cookieInfo.copy(second = u.N(value))
            else
                cookieInfo
        }

        7 -> {
            val cookieInfo = (p1 as MatchResult)
            // Missing groups 2 or 4 become empty strings, so neither part of the result is null.
            Pair(cookieInfo.groups[2]?.value ?: "", cookieInfo.groups[4]?.value ?: "")
        }

        6 -> {
            i_2.m(
                (p1 as Char)
            )
        }

        5 -> {
            val key = (p1 as Char?)
            i_2.o(key)
        }

        4 -> {
            val value = (p1 as Char?)
            i_2.o(value)
        }

        3 -> {
            i_2.m(
                (p1 as Char)
            )
        }

        2 -> {
            p1 as URLBuilder
            Unit
        }

        1 -> {
            p1 as URLBuilder
            Unit
        }

        0 -> {
            p1 as Boolean
            Unit
        }

        else -> {
            val group = (p1 as MatchResult)
            val value = group.value
            // Last character of the match, or the empty string for an empty match
            value.substring(value.length - minOf(1, value.length))
        }

    }
}
