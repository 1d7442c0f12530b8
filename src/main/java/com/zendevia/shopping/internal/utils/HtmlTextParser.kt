/*
 * Turns HTML into a Spanned on the IO dispatcher, since HtmlImageGetter fetches images with
 * blocking calls; images are limited to maxLength pixels wide, and empty input returns null
 * without parsing.
 */
package com.zendevia.shopping.internal.utils

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HtmlTextParser(
    private val context: Context,
) {
    var maxLength = 500

    suspend fun parse(htmlText: String, placeholderResId: Int): Spanned? {
        if (htmlText.isEmpty())
            return null
        return withContext(Dispatchers.IO) {
            val imageGetter = HtmlImageGetter(context, placeholderResId, maxLength)
            HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, null)
        }
    }
}
