/*
 * Fans each log call out to every tree held by LogTrees.trees, passing the throwable, message and
 * format arguments through unchanged.
 */
package com.zendevia.sdk.internal.timber

internal class TreeForest : LogTree() {

    override fun debug(throwable: Throwable?, message: String?, vararg args: Any?) {
        // The collection is read again on every call, so trees added or removed later affect the
        // logs that follow; with no trees the call does nothing.
        LogTrees.trees.forEach { it.debug(throwable, message, *args) }
    }

    override fun error(throwable: Throwable?, message: String?, vararg args: Any?) {
        LogTrees.trees.forEach { it.error(throwable, message, *args) }
    }

    override fun info(throwable: Throwable?, message: String?, vararg args: Any?) {
        LogTrees.trees.forEach { it.info(throwable, message, *args) }
    }

    override fun verbose(throwable: Throwable?, message: String?, vararg args: Any?) {
        LogTrees.trees.forEach { it.verbose(throwable, message, *args) }
    }

    override fun warn(throwable: Throwable?, message: String?, vararg args: Any?) {
        LogTrees.trees.forEach { it.warn(throwable, message, *args) }
    }

    override fun wtf(throwable: Throwable?, message: String?, vararg args: Any?) {
        LogTrees.trees.forEach { it.wtf(throwable, message, *args) }
    }
}
