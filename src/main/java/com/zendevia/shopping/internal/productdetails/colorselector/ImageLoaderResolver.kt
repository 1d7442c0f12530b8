/*
 * Resolves the ImageLoader by class from the owning component's DI scope and serves as the
 * initializer of a lazy value. If nothing is bound, it throws IllegalStateException instead of
 * returning null, so the failure appears on first access.
 */
package com.zendevia.shopping.internal.productdetails.colorselector

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.imageloading.ImageLoader

internal class ImageLoaderResolver(
    private val component: ScopeComponent,
    val holder: ParametersHolder
) : () -> Any {
    override fun invoke(): Any {
        val key = createKey("", ImageLoader::class.java)
        return (
            component.scope.provideOrNull(
                    key,
                    holder
                ) ?: throw IllegalStateException("No value found for type ${ImageLoader::class.java}")
            )
    }
}
