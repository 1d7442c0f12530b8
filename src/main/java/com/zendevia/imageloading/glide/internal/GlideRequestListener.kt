/*
 * Adapts Glide's request callbacks to two plain lambdas. Success calls loadCompleted, and failure
 * forwards the GlideException, which may be null, to loadFailed.
 */
package com.zendevia.imageloading.glide.internal

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class GlideRequestListener(
    val loadFailed: (GlideException?) -> Unit,
    val loadCompleted: () -> Unit
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        loadCompleted()
        // Returning false lets Glide carry on with its default handling, placing the drawable on
        // the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        loadFailed(e)
        // Returning false here likewise leaves Glide to show the error placeholder, if one was
        // set.
        return false
    }
}
