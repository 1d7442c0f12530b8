/*
 * Looks up the ShoppingImpl instance from the scope component's scope using the given parameters,
 * throwing IllegalStateException when the scope provides nothing.
 */
package com.zendevia.shopping.internal.bottomsheet

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.shopping.internal.ShoppingImpl

internal class ShoppingCtaClickListener(
    private val component: ScopeComponent,
    private val holder: ParametersHolder
): () -> ShoppingImpl {
    override fun invoke(): ShoppingImpl {
        val key: Key = createKey("", ShoppingImpl::class.java)
        // The nullable cast lets a missing value reach the error branch, while a value of another
        // type would fail the cast.
        return component.scope.provideOrNull(key, holder) as ShoppingImpl?
            ?: error("No value found for type " + ShoppingImpl::class.java)
    }
}
