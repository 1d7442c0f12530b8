/*
 * Gives the remote logger's entries a tag of their own through the shared default writer.
 */
package com.zendevia.remotelogger.internal.log

import com.zendevia.logger.DefaultLogWriter

internal class RemoteLoggerWriter : DefaultLogWriter {
    override val tag: String = "RemoteLogger"
}
