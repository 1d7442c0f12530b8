/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the Lazy on the first call.
 */
package com.dalnenia.shkmalls.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke(): Any {
        return owner.value.viewModelStore
    }
}
