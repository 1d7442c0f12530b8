package app.parking

import com.dalnenia.shkmalls.share.data.parking.PrivoRoError

/**
 * Wraps a PrivoRoError so it can be thrown; no message or cause is set.
 */
data class PrivoRoException(
    val error: PrivoRoError,
) : Exception()
