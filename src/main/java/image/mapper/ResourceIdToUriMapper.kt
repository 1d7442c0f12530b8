/*
 * Maps an Int resource id to an android.resource Uri built from the package name and the id, or
 * returns null when the id has no resource entry.
 */
package image.mapper

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

class ResourceIdToUriMapper : Mapper<Int, Uri> {

    override fun map(data: Int, options: Options): Uri? {
        // Exclude invalid resource ids.
        try {
            if (options.context.resources.getResourceEntryName(data) == null) return null
        } catch (e: Resources.NotFoundException) {
            // An unknown id makes the entry lookup throw, and catching it returns null instead of
            // propagating the exception.
            return null
        }

        // Build the resource Uri.
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$data")
    }
}
