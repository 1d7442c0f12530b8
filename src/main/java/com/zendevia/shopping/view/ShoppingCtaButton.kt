/*
 * Renders a call-to-action button from an immutable UiState. bind pushes loader and overlay
 * visibility, the label, optional styling and the enabled flag onto the inflated layout. Clicks on
 * the inner button go to whatever listener was last passed to setOnClickListener, so the listener
 * can be set before or after bind. UiState's loading and enabled factories build the two usual
 * states.
 */
package com.zendevia.shopping.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.core.view.isVisible
import com.zendevia.shopping.R
import com.zendevia.shopping.ShoppingCtaButtonOptions
import com.zendevia.shopping.databinding.FwShoppingBtnCtaButtonBinding
import com.zendevia.utility.setOnSingleClick

@SuppressLint("ViewConstructor")
internal class ShoppingCtaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: FwShoppingBtnCtaButtonBinding =
        FwShoppingBtnCtaButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickListener: OnClickListener? = null

    init {
        // The listener is read when the click happens, not captured here, so a listener set later
        // still gets clicks from the inner button.
        binding.button.setOnSingleClick {
            clickListener?.onClick(it)
        }
    }

    @MainThread
    fun bind(state: UiState) {
        binding.loader.isVisible = state.isLoaderVisible
        binding.dimOverlay.isVisible = state.isDimOverlayVisible

        // A non-empty custom text wins, and a null or empty one falls back to defaultText. For
        // example, text = "" with SHOP_NOW shows the shop-now string, while NONE gives an empty
        // label, as in the loading state.
        binding.button.text = state.text?.takeIf {
            it.isNotEmpty()
        } ?: run {
            when (state.defaultText) {
                ShoppingCtaButtonOptions.Text.ADD_TO_CART -> getContext().getString(R.string.fw_shopping__add_to_cart)
                ShoppingCtaButtonOptions.Text.SHOP_NOW -> getContext().getString(R.string.fw_shopping__shop_now)
                ShoppingCtaButtonOptions.Text.NONE -> ""
            }
        }

        // A null style field skips its setter, so the button keeps whatever color, size or
        // typeface an earlier bind applied instead of resetting it.
        state.backgroundColor?.also {
            binding.button.setBackgroundColor(it)
        }
        state.textColor?.also {
            binding.button.setTextColor(it)
        }
        state.fontSize?.also {
            // fontSize is used as raw pixels, not scaled sp.
            binding.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }
        state.typeface?.also {
            binding.button.typeface = it
        }
        // False in the loading state, so the inner button ignores taps while the loader shows.
        binding.button.isEnabled = state.isClickAllowed
        binding.loader.setIndeterminateProgressColor(state.loaderColor)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Kept on the FrameLayout as well, and stored so the inner button's click handler set up
        // in init can forward to it.
        super.setOnClickListener(listener)
        clickListener = listener
    }

    /**
     * loaderColor has no default, so every state, including ones built directly, must supply it.
     */
    data class UiState(
        val defaultText: ShoppingCtaButtonOptions.Text = ShoppingCtaButtonOptions.Text.ADD_TO_CART,
        val text: String? = null,
        val isLoaderVisible: Boolean = false,
        val isDimOverlayVisible: Boolean = false,
        val isClickAllowed: Boolean = false,
        @ColorInt
        val loaderColor: Int,
        @ColorInt
        val backgroundColor: Int? = null,
        @ColorInt
        val textColor: Int? = null,
        @Px
        val fontSize: Float? = null,
        val typeface: Typeface? = null,
    ) {
        companion object {
            /**
             * Hides the label through Text.NONE, shows the loader and blocks clicks; the dim
             * overlay stays hidden.
             */
            fun loading(
                @ColorInt loaderColor: Int,
                @ColorInt backgroundColor: Int? = null
            ): UiState {
                return UiState(
                    defaultText = ShoppingCtaButtonOptions.Text.NONE,
                    isLoaderVisible = true,
                    isClickAllowed = false,
                    loaderColor = loaderColor,
                    backgroundColor = backgroundColor
                )
            }

            /**
             * Hides the loader and allows clicks; null style arguments leave the current styling
             * in place when bound.
             */
            fun enabled(
                defaultText: ShoppingCtaButtonOptions.Text,
                text: String?,
                @ColorInt
                backgroundColor: Int? = null,
                @ColorInt
                textColor: Int? = null,
                @Px
                fontSize: Float? = null,
                typeface: Typeface? = null,
                @ColorInt
                loaderColor: Int,
            ): UiState {
                return UiState(
                    defaultText = defaultText,
                    text = text,
                    isLoaderVisible = false,
                    isClickAllowed = true,
                    loaderColor = loaderColor,
                    backgroundColor = backgroundColor,
                    textColor = textColor,
                    fontSize = fontSize,
                    typeface = typeface
                )
            }
        }
    }
}
