/*
 * Start and end positions in milliseconds; emptyClip() marks "no clip" with -1 for both.
 */
package com.zendevia.player.common

import java.io.Serializable

data class Clip(
    val startPositionInMillis: Long,
    val endPositionInMillis: Long
): Serializable {

    companion object {
        fun emptyClip() = Clip(-1, -1)
        const val serialVersionUID: Long = 1L
    }

}
