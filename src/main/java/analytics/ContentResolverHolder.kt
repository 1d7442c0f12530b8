/*
 * Declares a class whose only constructor parameter is a ContentResolver, and which has no body.
 */
package analytics

import android.content.ContentResolver

class ContentResolverHolder(contentResolver: ContentResolver)
