package com.zendevia.shopping.internal.productdetails.colorselector

import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.firework.imageLoaderModule

/**
 * Initializes the scope of ProductColorSelectorView with the image loader module.
 */

internal object ImageLoaderScopeInit: (DiScope) -> Unit {
    /**
     * This registers the module that gives ImageLoaderResolver an ImageLoader in the view's scope.
     */
    override fun invoke(scope: DiScope) {
        scope.module(imageLoaderModule)
    }
}
