package com.zendevia.player.common

import android.os.Looper
import java.io.Serializable

/**
 * A job that the player runs when playback of a [Playable] reaches [triggerPositionInMillis]: the
 * player hands [payload] to [triggerJob] on [looper]'s thread, once or each time when not
 * [oneTimeTrigger].
 */
data class PlayableTrigger(
    val triggerPositionInMillis: Long,
    val payload: String,
    val looper: Looper,
    val oneTimeTrigger: Boolean,
    val triggerJob: (String) -> Unit,
) : Serializable {
    companion object {
        const val serialVersionUID: Long = 1L
    }
}
