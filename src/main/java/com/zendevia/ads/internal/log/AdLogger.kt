package com.zendevia.ads.internal.log

import com.zendevia.logger.DefaultLogWriter

/** Writes the ads repository's entries under the "Ads" tag. */
internal class AdLogger : DefaultLogWriter {
    override val tag: String = "Ads"
}
