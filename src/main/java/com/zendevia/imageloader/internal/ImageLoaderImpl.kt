/*
 * Binds ImageViews to download tasks and shares one task among all views that ask for the same
 * URL. Under the ImageWorkerPool lock, load either joins the task already keyed by the URL's
 * md5Hash, or it creates, registers and starts a new one. It then unbinds the view from the task
 * it was last bound to and cancels that task once no view waits on it.
 */
package com.zendevia.imageloader.internal

import android.widget.ImageView
import com.zendevia.imageloader.FwImageLoader
import com.zendevia.imageloader.FwImageLoaderListener
import com.zendevia.imageloader.FwImageLoaderOption
import com.zendevia.imageloader.FwImageLoaderTransformer
import com.zendevia.imageloader.internal.worker.ImageLoadTask
import com.zendevia.imageloader.internal.worker.ImageWorkerPool
import com.zendevia.storage.CacheWindowManager
import java.util.concurrent.ConcurrentHashMap

private typealias ImageLoadTaskId = Int

internal class ImageLoaderImpl(
    val bitmapRepository: BitmapRepository,
    val cacheWindowManager: CacheWindowManager,
    val imageWorkerPool: ImageWorkerPool,
) : FwImageLoader {

    /**
     * Holds the last task each view was bound to, keyed by the view's hashCode. It is used only to
     * unbind the view on its next load.
     */
    private val activeTasks = ConcurrentHashMap<ImageLoadTaskId, ImageLoadTask>()

    override fun load(
        url: String,
        imageView: ImageView,
        fwImageLoaderOption: FwImageLoaderOption,
        fwImageLoaderTransformers: List<FwImageLoaderTransformer>,
        listener: FwImageLoaderListener?,
    ) {
        val currentImageViewId = imageView.hashCode()
        val metaData =
            ImageViewMetaData(imageView.width, imageView.height, currentImageViewId)
        val target = ImageTarget(
            imageView = imageView,
            listener = listener,
            option = fwImageLoaderOption,
            fwImageLoaderTransformers
        )

        var task: ImageLoadTask? = null

        synchronized(imageWorkerPool){
            // A task for this URL already exists, so the view gets the placeholder state right
            // away, just as ImageLoadTask.run gives it to new targets.
            if (imageWorkerPool.loadingTasks.containsKey(url.md5Hash())) {
                imageView.setImageDrawable(null)
                listener?.onAction(FwImageLoaderListener.Action.ON_START)
                if (fwImageLoaderOption.centerCrop) imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                fwImageLoaderOption.placeHolderInt?.let { imageView.setImageResource(it) }
                val existingTask = imageWorkerPool.loadingTasks[url.md5Hash()]
                task = existingTask
                val existingBitmap = existingTask?.bitmap
                // Entries leave loadingTasks only when their last view unbinds. A finished task
                // therefore still holds its bitmap, and a later load of the same URL shows it at
                // once without joining the targets.
                if (existingBitmap != null) {
                    target.display(existingBitmap)
                } else {
                    existingTask?.targets?.set(currentImageViewId, target)
                }
            } else {
                // The width and height of the first view set the decode size for every view that
                // later joins this task.
                val newTask = ImageLoadTask(
                    url = url,
                    imageViewMetaData = metaData,
                    bitmapRepository = imageWorkerPool.bitmapRepository
                )
                newTask.targets[currentImageViewId] = target
                imageWorkerPool.loadingTasks[url.md5Hash()] = newTask
                task = newTask
                // run is called directly, not through the executor. It applies placeholders to the
                // one registered target and then submits the download.
                newTask.run()
            }
        }

        task?.run {
            // Unbinds this view from the task it was last bound to before binding it to this one.
            // That task is cancelled only when no other view still waits on it.
            val previousTask = activeTasks[currentImageViewId]
            // This is an identity check, so a repeat load of the same URL into the same view
            // leaves its binding as it is.
            if (previousTask != null && previousTask !== this) {
                synchronized(imageWorkerPool) {
                    previousTask.targets.remove(currentImageViewId)
                    if (previousTask.targets.isEmpty()) {
                        // cancel(true) makes NotifyViewsTask clear the targets instead of
                        // displaying. The removal goes by value, so it drops the entry under
                        // whatever URL key it sits.
                        previousTask.future?.cancel(true)
                        imageWorkerPool.loadingTasks.values.remove(previousTask)
                    }
                }
            }
            activeTasks[currentImageViewId] = this
        }
    }

    override fun invalidateDiskCacheIfNeeded() {
        // Clearing the disk cache does file I/O, so it runs on the background executor.
        ImageExecutors.executeInBackground(ClearDiskCacheTask(this))
    }
}
