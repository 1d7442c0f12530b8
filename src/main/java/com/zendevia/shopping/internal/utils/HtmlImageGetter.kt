/*
 * Supplies drawables for img tags during Html parsing: https URLs are downloaded, base64 data is
 * decoded, and anything else or any failure keeps the placeholder resource. loadRemoteBitmap reads
 * each image twice, first for bounds, then decoding at a power-of-two sample size; getDrawable
 * then scales the result down to maxWidth. Network reads block, so calls must run off the main
 * thread.
 */
package com.zendevia.shopping.internal.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Patterns
import androidx.core.content.ContextCompat
import java.net.HttpURLConnection
import java.net.URL

internal class HtmlImageGetter(
    val context: Context,
    private val placeholderResId: Int,
    val maxWidth: Int
) : Html.ImageGetter {

    /**
     * Built on first access; the factory seeds its height limit from this getter's maxWidth.
     */
    private val stateHolder by lazy {
        ImageGetterStateFactory(this).invoke()
    }
    private val base64Decoder by lazy {
        Base64BitmapDecoderFactory.invoke()
    }

    private fun loadRemoteBitmap(urlString: String): BitmapDrawable {
        stateHolder.maxWidth = maxWidth
        val maxImageWidth = stateHolder.maxWidth
        val maxImageHeight = stateHolder.maxHeight

        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val url = URL(urlString)
        val urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.connect()
        val inputStream = urlConnection.inputStream

        BitmapFactory.decodeStream(inputStream, null, options)
        inputStream.close()
        val (outHeight, outWidth) = options.run { outHeight to outWidth }

        var sampleSize = 1
        if (outHeight > maxImageHeight || outWidth > maxImageWidth) {
            val halfHeight = outHeight / 2
            val halfWidth = outWidth / 2

            // Doubles the sample size while both halved dimensions still reach the limits; e.g.
            // 2000x2000 with 500x500 limits: 1000 and then 500 pass, 250 stops, giving sampleSize
            // 4 and a 500x500 bitmap.
            while ((halfHeight / sampleSize) >= maxImageHeight && (halfWidth / sampleSize) >= maxImageWidth) {
                sampleSize *= 2
            }
        }

        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false

        // A second connection is needed because the bounds pass already consumed the first stream.
        val secondUrlConnection = url.openConnection() as HttpURLConnection
        secondUrlConnection.connect()
        val secondInputStream = secondUrlConnection.inputStream
        val bitmap = BitmapFactory.decodeStream(secondInputStream, null, options)
        secondInputStream.close()
        return BitmapDrawable(context.resources, bitmap)
    }

    override fun getDrawable(source: String?): Drawable? {
        // First, get the placeholder drawable.
        var drawable: Drawable = ContextCompat.getDrawable(context, placeholderResId)!!
        // Set the initial bounds.
        drawable.setBounds(0, 0, 100, 100)
        // Ensure the source is valid.
        if (source != null && source.isNotEmpty() && source.length >= 10) {
            var remoteDrawable: Drawable? = null
            try {
                // Only https addresses matching the web URL pattern are fetched; base64 sources
                // need more than 200 characters, and anything else keeps the placeholder.
                if (source.contains("https://") && Patterns.WEB_URL.matcher(source).matches()) {
                    // Remote bitmap using decodeStream with subsampling.
                    remoteDrawable = loadRemoteBitmap(source).takeIf { it.bitmap != null }
                } else if (source.contains("base64") && source.length > 200) {
                    // Base64 images: decode a bitmap.
                    val bitmap = base64Decoder.decodeBase64Image(source)
                    // A null bitmap from a failed decode leaves remoteDrawable null, so the
                    // placeholder stays.
                    remoteDrawable = BitmapDrawable(context.resources, bitmap).takeIf { it.bitmap != null }
                }
            } catch (e: Exception) {
                // Keep the placeholder if loading fails.
            }

            if (remoteDrawable != null) {
                drawable = remoteDrawable
            }
        }

        var width = drawable.intrinsicWidth
        var height = drawable.intrinsicHeight
        // Example: a 1000x500 image with maxWidth 500 has ratio 2 and ends at 500x250; the zero
        // checks keep a ratio from a zero dimension from being applied.
        val ratio = width.toFloat() / height.toFloat()

        // If the drawable is wider than allowed, scale it down proportionally.
        if (width > maxWidth && height > 0 && width > 0) {
            height = (maxWidth / ratio).toInt()
            width = maxWidth
        }

        // Set the final bounds on the drawable.
        drawable.setBounds(0, 0, width, height)
        return drawable
    }
}
