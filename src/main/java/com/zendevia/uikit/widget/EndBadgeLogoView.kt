/*
 * Shows a logo in a circular image view inside a frame, for the ended badge. The frame's layout is
 * inflated and attached at construction. bind is the only entry point, and it does nothing when
 * the URL is null.
 */
package com.zendevia.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.imageloading.ImageViewShape
import com.zendevia.uikit.databinding.FwEndedLogoBinding

internal class EndBadgeLogoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = FwEndedLogoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Asks the loader to draw the image into the logo view with a circular shape. The shape
     * setting is rebuilt on each call.
     */
    private fun loadImage(imageLoader: ImageLoader, imageUrl: String) {
        imageLoader.load(
            imageUrl = imageUrl,
            imageView = binding.logoImageView,
            imageLoaderConfig = ImageLoaderConfig.Builder()
                .imageViewShape(ImageViewShape.Circular(true))
                .build()
        )
    }

    fun bind(imageLoader: ImageLoader, imageUrl: String?) {
        // A null URL skips loading, so the view keeps whatever image it showed before.
        imageUrl?.let { loadImage(imageLoader, it) }
    }
}
