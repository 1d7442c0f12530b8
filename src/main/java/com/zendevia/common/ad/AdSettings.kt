/*
 * Serializable ad setup with optional in-video-pager and in-feed settings.
 */
package com.zendevia.common.ad

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AdSettings(
    val inVideoPagerAdSettings: InVideoPagerAdSettings?,
    val inFeedAdSettings: InFeedAdSettings?,
    val duplicateTracking: Boolean
) : Serializable {

    internal companion object {
        /**
         * A fixed UID keeps the Java serialization version stable.
         */
        @Keep
        private const val serialVersionUID = 1L
    }

    fun isValidAdConfig(): Boolean {
        // Valid when at least one setting is present. `duplicateTracking` plays no part.
        return inVideoPagerAdSettings != null || inFeedAdSettings != null
    }
}
