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
    /** Runs the transformers in order, shows the result and reports success. */
    fun display(bitmap: Bitmap) {
        val result = transformers.fold(bitmap) { current, transformer -> transformer.transform(current, option) }
        imageView.setImageBitmap(result)
        listener?.onAction(FwImageLoaderListener.Action.ON_SUCCESS)
    }
}
