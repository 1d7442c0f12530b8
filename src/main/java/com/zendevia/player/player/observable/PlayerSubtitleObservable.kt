/*
 * Lets callers register a listener that is told when the subtitle changes.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.SubtitleListener

interface PlayerSubtitleObservable {
    fun addOnSubtitleChangedListener(listener: SubtitleListener)
}
