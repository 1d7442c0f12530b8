package image.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import coil.util._Utils
import java.io.File

class UriToFileMapper : Mapper<Uri, File> {

    override fun map(data: Uri, options: Options): File? {
        // Exclude non-file Uris.
        if (_Utils.d(data)) return null
        // Only scheme-less or file: Uris pass; a relative path is rejected next.
        if (data.scheme != null && data.scheme != ContentResolver.SCHEME_FILE) return null
        if (!data.path.orEmpty().startsWith('/')) return null

        // Exclude Uris without path segments, such as '/'.
        data.pathSegments.lastOrNull() ?: return null

        // Remove the scheme from the Uri.
        val path = if (data.scheme != null) {
            // Clearing the scheme leaves only the path form for File.
            data.buildUpon().scheme(null).build().toString()
        } else {
            data.toString()
        }
        return File(path)
    }
}
