/*
 * Builds a colon-joined log tag for DefaultLogWriter.
 */
package com.zendevia.player.common

import com.zendevia.logger.DefaultLogWriter

class PlayerLogger(vararg featureTag: String) : DefaultLogWriter {

    companion object {
        private const val TAG = "Player"
    }

    /**
     * With no tags this gives "Player", and ("feed", "ads") gives "Player:feed:ads".
     */
    override val tag: String = if (featureTag.isEmpty()) {
        TAG
    } else {
        TAG + ":" + featureTag.joinToString(":")
    }
}
