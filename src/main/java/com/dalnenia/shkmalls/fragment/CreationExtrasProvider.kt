/*
 * Supplies CreationExtras for a view model lookup. Explicit extras from the optional provider take
 * priority; otherwise the defaults of the lazily resolved store owner are used.
 */
package com.dalnenia.shkmalls.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProvider: (() -> Any?)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke(): Any {
        // The cast requires the provider to return CreationExtras or null. The owner Lazy is only
        // read when this yields null, either because the provider is absent or because it returned
        // null.
        val extras = this.extrasProvider?.invoke() as CreationExtras?
        return if (extras != null) {
            extras
        } else {
            val storeOwner = owner.value
            val defaultViewModelCreationExtras =
                if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras
                else CreationExtras.Empty
            defaultViewModelCreationExtras
        }
    }
}
