package com.zendevia.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.zendevia.shopping.databinding.FwShoppingKeyMomentViewBinding

/**
 * A view that displays a key moment to highlight a product.
 *
 * This view uses view binding to inflate its layout.
 */
internal class ProductKeyMomentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * With attachToParent set to true, the layout is added as a child of this FrameLayout during
     * construction.
     */
    val binding: FwShoppingKeyMomentViewBinding =
        FwShoppingKeyMomentViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Initializes the key moment view with the required state.
     *
     * Shows the dark or the light key moment image depending on the theme.
     *
     * @param isDarkTheme Whether the player uses the dark theme.
     */
    fun init(isDarkTheme: Boolean) {
        // Exactly one of the two images is visible at a time.
        binding.keyMomentDark.isVisible = isDarkTheme
        binding.keyMomentLight.isVisible = !isDarkTheme
    }
}
