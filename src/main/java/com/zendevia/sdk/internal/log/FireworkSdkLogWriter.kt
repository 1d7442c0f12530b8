package com.zendevia.sdk.internal.log

import com.zendevia.logger.DefaultLogWriter

/**
 * Writes the log of the SDK's entry points (player launches) under one tag.
 */
internal class FireworkSdkLogWriter : DefaultLogWriter {
    override val tag: String = "FireworkSdk"
}
