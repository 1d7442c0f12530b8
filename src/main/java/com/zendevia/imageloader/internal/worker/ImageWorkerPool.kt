/*
 * Holds the repository and the load tasks keyed by URL md5Hash; ImageLoaderImpl locks this object.
 */
package com.zendevia.imageloader.internal.worker

import com.zendevia.imageloader.internal.BitmapRepository
import java.util.concurrent.ConcurrentHashMap

internal class ImageWorkerPool(val bitmapRepository: BitmapRepository) {
    val loadingTasks: ConcurrentHashMap<String, ImageLoadTask> = ConcurrentHashMap()
}
