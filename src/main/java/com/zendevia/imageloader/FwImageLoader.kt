/*
 * Contract for loading an image from a URL into an ImageView, and for invalidating the disk cache
 * when needed.
 */
package com.zendevia.imageloader

import android.widget.ImageView
import androidx.annotation.MainThread

interface FwImageLoader {

    /**
     * Only the URL and the view are required; the other arguments have defaults.
     */
    @MainThread
    fun load(
        url: String,
        imageView: ImageView,
        fwImageLoaderOption: FwImageLoaderOption = FwImageLoaderOption(),
        fwImageLoaderTransformers: List<FwImageLoaderTransformer> = listOf(),
        fwImageLoaderListener: FwImageLoaderListener? = null
    )

    @MainThread
    fun invalidateDiskCacheIfNeeded()
}
