/*
 * Loads images into ImageViews with Glide and clears Glide's disk cache when a CacheWindowManager
 * reports its window expired. load maps the configured ImageViewShape to RequestOptions and
 * attaches a GlideRequestListener wired to the config's callbacks. It adds the optional
 * placeholder and error drawables, then starts the request. invalidateDiskCacheIfNeeded deletes
 * the cache directory and then renews the window through the manager.
 */
package com.zendevia.imageloading.glide.internal

import android.content.Context
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.i_2
import com.bumptech.glide.request.RequestOptions
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.imageloading.ImageViewShape
import com.zendevia.storage.CacheWindowManager
import java.io.File

internal class GlideImageLoader(private val context: Context) : ImageLoader {
    // Resolved lazily from the global DI scope
    private val cacheWindowManager: CacheWindowManager by ParametersHolder().let { parametersHolder ->
        SynchronizedLazyImpl({
            (GlobalDiScope.provide(createKey("", CacheWindowManager::class.java), parametersHolder)
                ?: error("No value found for type " + CacheWindowManager::class.java)) as CacheWindowManager
        }, null)
    }

    override fun invalidateDiskCacheIfNeeded() {
        if (cacheWindowManager.isCacheWindowExpired()) {
            // Glide's default disk cache directory
            val cacheDir = context.cacheDir
            val diskCacheDir = if (cacheDir != null) {
                // takeIf yields null when the path is neither an existing directory nor one that
                // can be created, and in that case nothing is deleted.
                File(cacheDir, DISK_CACHE_DIR).takeIf { it.isDirectory || it.mkdirs() }
            } else {
                if (Log.isLoggable(
                        GLIDE_TAG,
                        Log.ERROR
                    )
                ) Log.e(
                    GLIDE_TAG,
                    "default disk cache dir is null"
                )
                null
            }
            diskCacheDir?.deleteRecursively()

            // This runs even when the directory was null or deletion failed, so the window is
            // renewed either way.
            cacheWindowManager.updateCacheWindow()
        }
    }

    override fun load(
        imageUrl: String,
        imageView: ImageView,
        imageLoaderConfig: ImageLoaderConfig
    ) {
        // onLoading is called synchronously before the request is built, while completion and
        // failure arrive later through the listener.
        imageLoaderConfig.onLoading()
        // For RoundedCorner, each corner's radius is the radius times 1 or 0. For example, radius
        // 12 with only the two top flags set gives 12, 12, 0, 0.
        val options = when (val type = imageLoaderConfig.imageViewShape) {
            is ImageViewShape.None -> if (type.centerCrop) RequestOptions().centerCrop() else RequestOptions()

            is ImageViewShape.RoundedCorner -> RequestOptions().transform(
                i_2(),
                GranularRoundedCorners(
                    // top left radius
                    type.radius * if (type.roundTopLeftCorner) 1f else 0f,
                    // top right radius
                    type.radius * if (type.roundTopRightCorner) 1f else 0f,
                    // bottom right radius
                    type.radius * if (type.roundBottomRightCorner) 1f else 0f,
                    // bottom left radius
                    type.radius * if (type.roundBottomLeftCorner) 1f else 0f
                )
            )

            is ImageViewShape.Circular -> RequestOptions().circleCrop()
        }
        val listener = GlideRequestListener(
            imageLoaderConfig.onLoadFailed, imageLoaderConfig.onLoadCompleted
        )

        var glide = Glide.with(context)
            .asDrawable()
            .load(imageUrl)
            .listener(listener)
            .apply(options)

        // A resource id of 0 means none was configured, so placeholder and error are set only for
        // nonzero ids.
        glide =
            if (imageLoaderConfig.placeholderResId != 0) glide.placeholder(imageLoaderConfig.placeholderResId) else glide
        glide =
            if (imageLoaderConfig.errorResId != 0) glide.error(imageLoaderConfig.errorResId) else glide

        // into starts the request and binds it to imageView.
        glide.into(imageView)
    }

    companion object {
        const val DISK_CACHE_DIR = "image_manager_disk_cache"
        const val GLIDE_TAG = "Glide"
    }
}
