/*
 * Forwards each Ktor HTTP client log message to a lazily resolved CompositeLogger as a debug entry
 * tagged "Bind Card HTTP Client".
 */
package com.dalnenia.shkmalls.share.di

import analytics.CompositeLogger
import io.ktor.client.plugins.logging.Logger

internal class BindCardHttpLogger (val logger: Lazy<CompositeLogger>) : Logger {
    override fun log(message: String) {
        logger.value.debug("Bind Card HTTP Client", message)
    }
}
