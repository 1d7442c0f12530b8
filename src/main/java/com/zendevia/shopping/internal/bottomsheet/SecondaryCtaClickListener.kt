/*
 * Routes a tap on the secondary CTA to the shared view model's cart-click handling; the tapped
 * view is not used.
 */
package com.zendevia.shopping.internal.bottomsheet

import android.view.View

internal class SecondaryCtaClickListener(private val bottomSheet: ShoppingBottomSheet) : (View) -> Unit {
    override fun invoke(it: View) {
        bottomSheet.viewModel.sharedViewModel.onCartClick()
    }
}
