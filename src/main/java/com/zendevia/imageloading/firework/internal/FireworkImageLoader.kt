/*
 * Adapts the FwImageLoader library to the app's ImageLoader interface. load turns an
 * ImageLoaderConfig into an FwImageLoaderOption and a transformer list chosen by shape. It then
 * hands the request to fwImageLoader with a listener that routes the library's start, success and
 * error actions back to the config's callbacks. Cache invalidation is passed straight through.
 */
package com.zendevia.imageloading.firework.internal

import android.widget.ImageView
import com.zendevia.imageloader.FwImageLoader
import com.zendevia.imageloader.FwImageLoaderListener
import com.zendevia.imageloader.FwImageLoaderOption
import com.zendevia.imageloader.FwRoundedCorner
import com.zendevia.imageloader.transformers.FwImageLoaderCircleTransformer
import com.zendevia.imageloader.transformers.FwImageLoaderRoundedCornerTransformer
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.imageloading.ImageViewShape

internal class FireworkImageLoader(private val fwImageLoader: FwImageLoader) : ImageLoader {
    override fun load(imageUrl: String, imageView: ImageView, imageLoaderConfig: ImageLoaderConfig) {
        // An empty URL returns before any request is made, so none of onLoading, onLoadCompleted
        // or onLoadFailed fires for it.
        if (imageUrl.isEmpty()) return
        val loaderOptions = FwImageLoaderOption(
            placeHolderInt = imageLoaderConfig.placeholderResId,
            errorPlaceholderId = imageLoaderConfig.errorResId,
            // Shapes other than rounded corners get a corner spec with nothing rounded
            fwRoundedCorner = (imageLoaderConfig.imageViewShape as? ImageViewShape.RoundedCorner).let {
                // Example: RoundedCorner with radius 8 and only the top two flags set gives
                // FwRoundedCorner(true, true, false, false, 8f), while Circular or None gives all
                // false and 0f.
                FwRoundedCorner(
                    roundTopLeftCorner = it?.roundTopLeftCorner ?: false,
                    roundTopRightCorner = it?.roundTopRightCorner ?: false,
                    roundBottomRightCorner = it?.roundBottomRightCorner ?: false,
                    roundBottomLeftCorner = it?.roundBottomLeftCorner ?: false,
                    radius = it?.radius?.toFloat() ?: 0f
                )
            }
        )

        // A listener is built for each call, so its callbacks reach the config of this request.
        val listener = FwImageLoaderListener { action -> action.dispatchListenerAction(imageLoaderConfig) }

        fwImageLoader.load(
            url = imageUrl,
            imageView = imageView,
            fwImageLoaderOption = loaderOptions,
            fwImageLoaderTransformers = when (val shape = imageLoaderConfig.imageViewShape) {
                is ImageViewShape.None -> emptyList()

                is ImageViewShape.Circular -> listOf(FwImageLoaderCircleTransformer())

                is ImageViewShape.RoundedCorner -> listOf(
                    FwImageLoaderRoundedCornerTransformer(radius = shape.radius.toFloat())
                )
            },
            fwImageLoaderListener = listener
        )
    }

    /**
     * Whether anything is cleared is decided inside fwImageLoader.
     */
    override fun invalidateDiskCacheIfNeeded() {
        fwImageLoader.invalidateDiskCacheIfNeeded()
    }

    /**
     * The library's ON_ERROR carries no exception, so onLoadFailed gets null, and every other
     * action is ignored.
     */
    private fun FwImageLoaderListener.Action.dispatchListenerAction(config: ImageLoaderConfig) {
        when (this) {
            FwImageLoaderListener.Action.ON_START -> config.onLoading()
            FwImageLoaderListener.Action.ON_SUCCESS -> config.onLoadCompleted()
            FwImageLoaderListener.Action.ON_ERROR -> config.onLoadFailed(null)
            else -> {}
        }
    }
}
