/*
 * Chooses the ViewModelProvider.Factory for a view model lookup. It uses the store owner's default
 * factory when the owner provides one, and otherwise the fragment's own default factory.
 */
package com.dalnenia.shkmalls.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
    () -> Any {
    override fun invoke(): Any {
        // Reading owner.value forces the Lazy, so the owner is resolved on first use.
        val storeOwner = owner.value
        val defaultFactory: ViewModelProvider.Factory =
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        return defaultFactory
    }
}
