/*
 * An image view that hands loading to an ImageLoader supplied through setImageLoader and records
 * in isLoaded whether the latest load completed. load does nothing unless setImageLoader was
 * called first, and isLoaded changes only through the loader's callbacks.
 */
package com.zendevia.uikit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.imageloading.ImageViewShape
import com.zendevia.imageloading.RoundedCorner

internal class FireworkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var imageLoader: ImageLoader? = null
    var isLoaded: Boolean = false
        private set

    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }

    fun load(imageUrl: String?, roundedCorner: RoundedCorner? = null, radius: Int = DEFAULT_RADIUS) {
        // A null URL returns early, leaving the current image and isLoaded unchanged.
        imageUrl ?: return

        // Without a RoundedCorner the image gets ImageViewShape.None; with one, the chosen corners
        // are rounded by radius.
        val config = ImageLoaderConfig.Builder().let { config ->
            val imageShape = roundedCorner?.toImageShapeRoundedCorner(radius) ?: ImageViewShape.None(true)
            config.imageViewShape(imageShape)
                .onLoading { isLoaded = false }
                .onLoadCompleted { isLoaded = true }
                .onLoadFailed { isLoaded = false }
        }

        imageLoader?.load(imageUrl, this, config.build())
    }

    private fun RoundedCorner.toImageShapeRoundedCorner(radius: Int) =
        ImageViewShape.RoundedCorner(
            roundTopLeftCorner,
            roundTopRightCorner,
            roundBottomRightCorner,
            roundBottomLeftCorner,
            radius
        )

    companion object {
        // Radius used when a RoundedCorner is given without an explicit radius.
        private const val DEFAULT_RADIUS = 5
    }
}
