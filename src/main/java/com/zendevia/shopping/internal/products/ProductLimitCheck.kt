/*
 * When invoked, emits ExpandEvent through the fragment's shared view model only if its sheetState
 * currently equals 6; otherwise it does nothing.
 */
package com.zendevia.shopping.internal.products

import com.zendevia.shopping.internal.shared.ExpandEvent

internal class ProductLimitCheck(private val fragment: ProductsFragment) : () -> Unit {

    override fun invoke() {
        with(fragment.getViewModel().sharedViewModel) {
            if (sheetState.value == 6) {
                emitEffect(ExpandEvent)
            }
        }
    }
}
