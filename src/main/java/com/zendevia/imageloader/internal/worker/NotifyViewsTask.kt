/*
 * Runs on the main thread. It shows the task's bitmap, which may be null, on each target, or drops
 * all targets if the task was cancelled.
 */
package com.zendevia.imageloader.internal.worker

internal fun NotifyViewsTask(task: ImageLoadTask): () -> Unit = {
    val bitmap = task.bitmap
    val future = task.future

    if (future?.isCancelled == true) {
        task.targets.clear()
        task.future = null
    } else {
        for (target in task.targets) {
            target.value.display(bitmap)
        }
    }
}
