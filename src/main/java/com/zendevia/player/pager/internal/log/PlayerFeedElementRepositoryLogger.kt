/*
 * Log writer whose tag is a fixed companion constant, which can be read without an instance.
 */
package com.zendevia.player.pager.internal.log

import com.zendevia.logger.DefaultLogWriter

internal class PlayerFeedElementRepositoryLogger : DefaultLogWriter {
    override val tag: String get() = TAG

    companion object {
        const val TAG = "PlayerFeedElementRepository"
    }
}
