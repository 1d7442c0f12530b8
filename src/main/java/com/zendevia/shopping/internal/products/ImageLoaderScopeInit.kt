/*
 * Registers imageLoaderModule on the scope it is invoked with, making its bindings resolvable
 * there.
 */
package com.zendevia.shopping.internal.products

import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.firework.imageLoaderModule

internal object ImageLoaderScopeInit : (DiScope) -> Unit {

    override fun invoke(scope: DiScope) {
        scope.module(imageLoaderModule)
    }
}
