/*
 * Builds Coil cache keys from a Uri. Android resource URIs get the current night-mode bits
 * appended, so light and dark variants of a resource cache separately; other URIs are keyed by
 * their string.
 */
package imagekey

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.Options

class ResourceUriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        val key = data.toString()
        return when (data.scheme) {
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                val configuration = options.context.resources.configuration
                // In night mode the masked value is UI_MODE_NIGHT_YES (32), giving key + "-32".
                key + '-' + configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
            }
            else -> key
        }
    }
}
