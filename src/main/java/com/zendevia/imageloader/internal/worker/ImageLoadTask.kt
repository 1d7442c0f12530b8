/*
 * Represents one URL's load, shared by several views. run puts every registered view into its
 * placeholder state and submits DownloadBitmapTask. The Future and the result bitmap are kept here
 * for NotifyViewsTask.
 */
package com.zendevia.imageloader.internal.worker

import android.graphics.Bitmap
import android.widget.ImageView
import com.zendevia.imageloader.FwImageLoaderListener
import com.zendevia.imageloader.internal.BitmapRepository
import com.zendevia.imageloader.internal.ImageExecutors
import com.zendevia.imageloader.internal.ImageTarget
import com.zendevia.imageloader.internal.ImageViewMetaData
import java.util.concurrent.Future

@Suppress("PropertyName")
internal class ImageLoadTask(
    val url: String,
    val imageViewMetaData: ImageViewMetaData,
    val bitmapRepository: BitmapRepository
) : Runnable {
    /**
     * ImageLoaderImpl cancels this when the last view unbinds, and NotifyViewsTask checks it.
     */
    var future: Future<*>? = null
    /**
     * Keyed by view hashCode. ImageLoaderImpl changes it only under the ImageWorkerPool lock.
     */
    val targets: MutableMap<Int, ImageTarget> = mutableMapOf()
    var bitmap: Bitmap? = null

    override fun run() {
        for (target in targets) {
            val targetValue = target.value
            targetValue.imageView.setImageDrawable(null)
            targetValue.listener?.onAction(FwImageLoaderListener.Action.ON_START)
            if (targetValue.option.centerCrop) targetValue.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            targetValue.option.placeHolderInt?.let { targetValue.imageView.setImageResource(it) }
        }
        future = ImageExecutors.submitTask(DownloadBitmapTask(this))
    }


}
