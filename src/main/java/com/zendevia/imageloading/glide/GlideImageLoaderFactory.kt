/*
 * Creates the Glide-backed ImageLoader from the context alone, with no DI lookup here.
 */
package com.zendevia.imageloading.glide

import android.content.Context
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.glide.internal.GlideImageLoader

internal object GlideImageLoaderFactory {

    fun createInstance(context: Context): ImageLoader =
        GlideImageLoader(context)
}
