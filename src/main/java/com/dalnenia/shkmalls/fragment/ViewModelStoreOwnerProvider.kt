/*
 * Calls the wrapped owner function and casts the result. A null value or any other type throws at
 * the cast.
 */
package com.dalnenia.shkmalls.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val owner: () -> Any?) : () -> Any {
    override fun invoke(): Any {
        return this.owner.invoke() as ViewModelStoreOwner
    }
}
