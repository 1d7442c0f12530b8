/*
 * Binds ImageLoader to a host-supplied loader when GlobalDiScope resolves one under the host
 * qualifier. Otherwise it builds one from FireworkImageLoaderFactory, using a Context resolved
 * from the container.
 */
package com.zendevia.imageloading.firework

import android.content.Context
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.imageloading.ImageLoader

/**
 * The host lookup goes through GlobalDiScope, while the Context for the fallback comes from this
 * module's own provide call.
 */
internal val imageLoaderModule: DiModule.() -> Unit = {
    singleProvide(ImageLoader::class.java, "") {
        // Prefer the host app's image loader, fall back to the built-in one
        GlobalDiScope.provideOrNull<ImageLoader>(
            createKey("HOST_APP_IMAGE_LOADER_QUALIFIER", ImageLoader::class.java),
            ParametersHolder()
        )
            ?: FireworkImageLoaderFactory.createInstance(
                provide(createKey("", Context::class.java), ParametersHolder())
            )
    }
}
