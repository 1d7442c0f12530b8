package com.zendevia.imageloader.internal

import android.graphics.Bitmap
import android.widget.ImageView
import com.zendevia.imageloader.FwImageLoaderListener
import com.zendevia.imageloader.FwImageLoaderOption
import com.zendevia.imageloader.FwImageLoaderTransformer

/** One view waiting for a load, with its options, transformers and listener. */
internal class ImageTarget(
    val imageView: ImageView,
    val listener: FwImageLoaderListener?,
    val option: FwImageLoaderOption,
    val transformers: List<FwImageLoaderTransformer>
) {
    /**
     * Runs the transformers in order, shows the result and reports success. A failed download
     * gives null: the error placeholder is shown and the failure reported.
     */
    fun display(bitmap: Bitmap?) {
        if (bitmap == null) {
            option.errorPlaceholderId?.let { imageView.setImageResource(it) }
            listener?.onAction(FwImageLoaderListener.Action.ON_ERROR)
            return
        }
        val result = transformers.fold(bitmap) { current, transformer -> transformer.transform(current, option) }
        imageView.setImageBitmap(result)
        listener?.onAction(FwImageLoaderListener.Action.ON_SUCCESS)
    }
}
