/*
 * Wraps a Bundle and stores nested bundles into it under a given key.
 */
package apollo.json.error

import android.os.Bundle

@JvmInline
value class SavedStateWriter @PublishedApi internal constructor(@PublishedApi internal val source: Bundle) {

    fun putBundle(key: String, value: Bundle) {
        source.putBundle(key, value)
    }

}
