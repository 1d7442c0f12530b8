package com.zendevia.imageloader.transformers

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.zendevia.imageloader.FwImageLoaderOption
import com.zendevia.imageloader.FwImageLoaderTransformer
import com.zendevia.imageloader.FwRoundedCorner

/**
 * A [FwImageLoaderTransformer] that transforms the bitmap into a rounded corner bitmap.
 * @param radius The radius of the rounded corners. The default value is 0.
 * @constructor Creates a [FwImageLoaderRoundedCornerTransformer] with the specified radius.
 */
class FwImageLoaderRoundedCornerTransformer(
    private val radius: Float = 0.0f
) : FwImageLoaderTransformer {

    /**
     * Transforms the bitmap into a rounded corner bitmap.
     * @param bitmap The original bitmap to transform.
     * @param fwImageLoaderOption is the [FwImageLoaderOption] that contains [FwRoundedCorner] to be used for rounding the corners.
     * @return Transformed bitmap with rounded corners.
     */
    override fun transform(bitmap: Bitmap, fwImageLoaderOption: FwImageLoaderOption): Bitmap {
        // The radius comes from this transformer, while the choice of corners comes from the
        // option. With the default radius of 0, nothing is rounded.
        return roundedCornerBitmap(bitmap, radius, fwImageLoaderOption.fwRoundedCorner)
    }

    /**
     * Transforms the input [bitmap] into a rounded corner bitmap with the given [radius].
     * @param bitmap The original bitmap to transform.
     * @param radius The radius of the corners to be rounded.
     * @return Transformed bitmap with rounded corners.
     */
    private fun roundedCornerBitmap(
        bitmap: Bitmap,
        radius: Float,
        fwRoundedCorner: FwRoundedCorner?
    ): Bitmap {
        // A null fwRoundedCorner leaves every flag false, so the output is a square-cornered copy
        // of the input.
        val topLeftCorner = fwRoundedCorner?.roundTopLeftCorner ?: false
        val topRightCorner = fwRoundedCorner?.roundTopRightCorner ?: false
        val bottomLeftCorner = fwRoundedCorner?.roundBottomLeftCorner ?: false
        val bottomRightCorner = fwRoundedCorner?.roundBottomRightCorner ?: false
        // ARGB_8888 keeps an alpha channel, so pixels outside the rounded path stay transparent.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)
        val paint = Paint().apply {
            isAntiAlias = true
            // The rect matches the bitmap bounds, so the shader maps pixels one to one and CLAMP
            // never stretches edges into view.
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // Eight values in x/y pairs, clockwise from top-left, which is the order addRoundRect
        // expects. A radius of 16 with only the top corners flagged gives [16,16,16,16,0,0,0,0].
        val radii = floatArrayOf(
            if (topLeftCorner) radius else 0f,
            if (topLeftCorner) radius else 0f,
            if (topRightCorner) radius else 0f,
            if (topRightCorner) radius else 0f,
            if (bottomRightCorner) radius else 0f,
            if (bottomRightCorner) radius else 0f,
            if (bottomLeftCorner) radius else 0f,
            if (bottomLeftCorner) radius else 0f
        )

        val path = Path().apply {
            addRoundRect(rect, radii, Path.Direction.CW)
            close()
        }

        canvas.drawPath(path, paint)

        return output
    }
}
