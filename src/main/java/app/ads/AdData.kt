/*
 * Holds an ad's render URI and metadata string, and compares and hashes by both fields so equal
 * ads match as set or map keys.
 */
package app.ads

import android.net.Uri

class AdData(
    val renderUri: Uri,
    val metadata: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdData) return false
        return renderUri == other.renderUri && metadata == other.metadata
    }

    override fun hashCode(): Int {
        var result = renderUri.hashCode()
        // Combines the two field hashes with multiplier 31, so the hash agrees with equals.
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String = "AdData: renderUri=$renderUri, metadata='$metadata'"
}
