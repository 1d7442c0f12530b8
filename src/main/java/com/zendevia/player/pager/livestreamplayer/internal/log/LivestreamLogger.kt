/*
 * Supplies a DefaultLogWriter whose only added behaviour is its tag, which joins a fixed prefix
 * with any feature tags given to the constructor. Every level method, in both its message-lambda
 * and plain-string form, only calls the DefaultLogWriter default with the same arguments.
 */
package com.zendevia.player.pager.livestreamplayer.internal.log

import com.zendevia.logger.DefaultLogWriter
import com.zendevia.logger.LogTarget

internal class LivestreamLogger(vararg featureTag: String) : DefaultLogWriter {
    /**
     * Feature tags are joined with colons after the prefix, so LivestreamLogger("replay", "api")
     * tags as "Livestream:replay:api" and LivestreamLogger() as just "Livestream"; the tag is
     * fixed at construction.
     */
    override val tag: String = when {
        featureTag.isEmpty() -> TAG
        else -> "$TAG:${featureTag.joinToString(":")}"
    }

    override fun d(target: LogTarget, throwable: Throwable?, messageProvider: () -> String) {
        super.d(target, throwable, messageProvider)
    }

    override fun d(message: String, target: LogTarget, throwable: Throwable?) {
        super.d(message, target, throwable)
    }

    override fun e(target: LogTarget, throwable: Throwable?, messageProvider: () -> String) {
        super.e(target, throwable, messageProvider)
    }

    override fun e(message: String, target: LogTarget, throwable: Throwable?) {
        super.e(message, target, throwable)
    }

    override fun i(target: LogTarget, throwable: Throwable?, messageProvider: () -> String) {
        super.i(target, throwable, messageProvider)
    }

    override fun i(message: String, target: LogTarget, throwable: Throwable?) {
        super.i(message, target, throwable)
    }

    override fun v(target: LogTarget, throwable: Throwable?, messageProvider: () -> String) {
        super.v(target, throwable, messageProvider)
    }

    override fun v(message: String, target: LogTarget, throwable: Throwable?) {
        super.v(message, target, throwable)
    }

    override fun w(target: LogTarget, throwable: Throwable?, messageProvider: () -> String) {
        super.w(target, throwable, messageProvider)
    }

    override fun w(message: String, target: LogTarget, throwable: Throwable?) {
        super.w(message, target, throwable)
    }

    override fun wtf(target: LogTarget, throwable: Throwable?, messageProvider: () -> String) {
        super.wtf(target, throwable, messageProvider)
    }

    override fun wtf(message: String, target: LogTarget, throwable: Throwable?) {
        super.wtf(message, target, throwable)
    }

    private companion object {
        /**
         * Prefix shared by every tag this class builds, used alone when no feature tag is passed.
         */
        const val TAG: String = "Livestream"
    }
}
