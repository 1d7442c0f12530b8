/*
 * Returns the fragment's ProductsViewModel. It summons a factory for the ProductsViewModel key,
 * which must be a ViewModelProvider.Factory. It then asks a ViewModelProvider on the fragment for
 * the instance stored under a name built from that key and the fragment's scope id, so repeated
 * calls reuse the stored instance.
 */
package com.zendevia.shopping.internal.products

import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey

internal class ProductsViewModelProvider(
    private val fragment: ScopeAwareFragment,
    private val parameters: ParametersHolder
) : () -> Any {

    override fun invoke(): Any {
        val key = createKey("", ProductsViewModel::class.java)
        val value = summonFactory(fragment, key, parameters)
        return ViewModelProvider(
            fragment,
            value as ViewModelProvider.Factory
        ).get(
            getViewModelKey(viewModelKey = key, scopeId = fragment.scope.scopeId),
            ProductsViewModel::class.java
        )
    }
}
