/*
 * Resolves an ImageLoader from the component's current scope each time it is invoked, passing
 * along the held parameters. A missing binding becomes an IllegalStateException instead of a null,
 * so callers of this untyped provider always get a value.
 */
package com.zendevia.shopping.internal.products

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.imageloading.ImageLoader

internal class ImageLoaderProvider(
    private val scopeComponent: ScopeComponent,
    private val parameters: ParametersHolder
) : () -> Any {

    override fun invoke(): Any {
        val key = createKey("", ImageLoader::class.java)
        val value = scopeComponent.scope.provideOrNull(
            key = key,
            parameters = parameters
        )

        if (value == null) {
            val error = IllegalStateException("No value found for type " + ImageLoader::class.java)
            throw error
        }
        return value
    }
}
