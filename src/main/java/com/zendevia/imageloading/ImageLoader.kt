package com.zendevia.imageloading

import android.widget.ImageView

/** Loads remote images into views; the host may hand in its own. */
interface ImageLoader {
    fun load(imageUrl: String, imageView: ImageView, imageLoaderConfig: ImageLoaderConfig)

    fun invalidateDiskCacheIfNeeded()
}
