/*
 * Gives QoS log entries a tag of their own through the shared default writer.
 */
package com.zendevia.remotelogger.internal.qos.log

import com.zendevia.logger.DefaultLogWriter

internal class QosLogWriter : DefaultLogWriter {
    override val tag: String = "Qos"
}
