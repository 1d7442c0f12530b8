/*
 * Handles a tap on the primary CTA as a back press in the shared view model; the tapped view is
 * not used.
 */
package com.zendevia.shopping.internal.bottomsheet

import android.view.View

internal class PrimaryCtaClickListener(private val bottomSheet: ShoppingBottomSheet) : (View) -> Unit {
    override fun invoke(it: View) {
        bottomSheet.viewModel.sharedViewModel.onBackPressed()
    }
}
