/*
 * Builds the Firework-backed ImageLoader by taking a CacheWindowManager from the global DI scope
 * and passing it, with the context, to FwImageLoaderFactory.
 */
package com.zendevia.imageloading.firework

import android.content.Context
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.imageloader.FwImageLoaderFactory
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.firework.internal.FireworkImageLoader
import com.zendevia.storage.CacheWindowManager

internal object FireworkImageLoaderFactory {

    fun createInstance(context: Context): ImageLoader {
        // error() throws IllegalStateException when the scope has no CacheWindowManager, so one
        // must be registered before this is called.
        val cacheWindowManager = GlobalDiScope.provide(
            createKey("", CacheWindowManager::class.java),
            ParametersHolder()
        ) ?: error("No value found for type " + CacheWindowManager::class.java)
        return FireworkImageLoader(
            FwImageLoaderFactory.create(
                context,
                cacheWindowManager as CacheWindowManager
            )
        )
    }
}
