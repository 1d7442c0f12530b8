/*
 * Draws the source through a clamped shader onto a new square canvas, so only the centred circle
 * is painted and the rest stays transparent.
 */
package com.zendevia.imageloader.transformers

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.zendevia.imageloader.FwImageLoaderOption
import com.zendevia.imageloader.FwImageLoaderTransformer

/** Crops the bitmap's centre square to a circle. */
class FwImageLoaderCircleTransformer : FwImageLoaderTransformer {
    override fun transform(bitmap: Bitmap, fwImageLoaderOption: FwImageLoaderOption): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(android.graphics.Matrix().apply {
                    // Shifts the source so its centre square lines up with the output; for
                    // example, 200x100 gives size 100 and offsets of -50 in x and 0 in y.
                    setTranslate(-(bitmap.width - size) / 2f, -(bitmap.height - size) / 2f)
                })
            }
        }
        Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return output
    }
}
