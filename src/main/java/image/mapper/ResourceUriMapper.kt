/*
 * Rewrites an android.resource Uri that names a resource by type and entry into one that names it
 * by numeric id, using the target package's resources.
 */
package image.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class ResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(data: Uri, options: Options): Uri? {
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
        // Only a Uri with an authority and exactly two path segments, type then entry name, is
        // mapped.
        if (data.authority.isNullOrBlank() || data.pathSegments.size != 2) return null
        val packageName = data.authority.orEmpty()
        val resources = options.context.packageManager.getResourcesForApplication(packageName)
        val id = resources.getIdentifier(data.pathSegments[1], data.pathSegments[0], packageName)
        // getIdentifier gives 0 for an unknown name, so check throws IllegalStateException here
        // instead of returning null.
        check(id != 0) { "Invalid android.resource URI: $data" }
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
    }
}
