package com.zendevia.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.core.view.isVisible

import com.zendevia.shopping.databinding.FwShoppingCartViewBinding
import com.zendevia.shopping.internal.color

/**
 * There is no defStyle parameter, so only the (context) and (context, attrs) constructors are
 * generated.
 */
internal class ShoppingCartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * This two-argument inflate attaches the inflated views directly to this FrameLayout.
     */
    private val binding: FwShoppingCartViewBinding =
        FwShoppingCartViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Sets the tint color of the shopping cart icon.
     *
     * @param colorRes The resource ID of the color to set.
     */
    fun setColor(@ColorRes colorRes: Int) {
        // colorRes is a resource ID and is resolved to a color value before tinting.
        binding.ivShoppingCart.setColorFilter(context.color(colorRes))
    }

    /**
     * Shows or hides the badge on the shopping cart icon.
     *
     * If there are products in the cart (`isEmpty` is false), the badge will be shown.
     * Otherwise, it will be hidden.
     *
     * @param isEmpty `true` if the cart is empty and the badge should be hidden; `false` otherwise.
     */
    fun setIsEmpty(isEmpty: Boolean) {
        // The badge is visible only when the cart is not empty.
        binding.badge.isVisible = !isEmpty
    }
}
