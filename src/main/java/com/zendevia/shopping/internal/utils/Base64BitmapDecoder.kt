/*
 * Turns base64 image text into a Bitmap, dropping any data-URI prefix up to the first comma; bytes
 * that form no image give null.
 */
package com.zendevia.shopping.internal.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

internal class Base64BitmapDecoder {

    fun decodeBase64Image(base64String: String): Bitmap? {
        val data = Base64.decode(base64String.substringAfter(","), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(data,  0, data.size)
    }
}
