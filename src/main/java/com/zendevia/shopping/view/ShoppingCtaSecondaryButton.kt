/*
 * Renders a secondary call-to-action button from a UiState, like the primary button but with plain
 * text and no styling fields in the state. Stroke and text colors are applied through separate
 * setters instead. Clicks on the inner button go to the listener last given to setOnClickListener.
 */
package com.zendevia.shopping.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import androidx.core.view.isVisible
import com.zendevia.shopping.databinding.FwShoppingBtnCtaSecondaryButtonBinding
import com.zendevia.utility.setOnSingleClick

@SuppressLint("ViewConstructor")
internal class ShoppingCtaSecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: FwShoppingBtnCtaSecondaryButtonBinding =
        FwShoppingBtnCtaSecondaryButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickListener: OnClickListener? = null

    init {
        // Reads clickListener at click time, so setting the listener after construction still
        // works.
        binding.button.setOnSingleClick {
            clickListener?.onClick(it)
        }
    }

    @MainThread
    fun bind(state: UiState) {
        binding.loader.isVisible = state.isLoaderVisible
        binding.dimOverlay.isVisible = state.isDimOverlayVisible

        // No fallback label: the text is shown as given, so the loading state's empty string
        // clears it.
        binding.button.text = state.text
        binding.button.isEnabled = state.isClickAllowed
        binding.loader.setIndeterminateProgressColor(state.loaderColor)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        clickListener = listener
    }

    /**
     * Stroke and text colors live outside UiState, and bind never resets them, so they persist
     * across state changes.
     */
    fun setStrokeColor(@ColorInt color: Int) {
        // ColorStateList.valueOf gives the same single color for every view state.
        binding.button.strokeColor = ColorStateList.valueOf(color)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.button.setTextColor(color)
    }

    data class UiState(
        val text: String,
        val isLoaderVisible: Boolean = false,
        val isDimOverlayVisible: Boolean = false,
        val isClickAllowed: Boolean = false,
        @ColorInt
        val loaderColor: Int,
    ) {
        companion object {
            /**
             * Empty text, loader shown and clicks blocked; the dim overlay stays hidden.
             */
            fun loading(
                @ColorInt loaderColor: Int
            ): UiState {
                return UiState(
                    text = "",
                    isLoaderVisible = true,
                    isClickAllowed = false,
                    loaderColor = loaderColor
                )
            }

            /**
             * Hides the loader and enables the inner button for the given text.
             */
            fun enabled(
                text: String,
                @ColorInt
                loaderColor: Int,
            ): UiState {
                return UiState(
                    text = text,
                    isLoaderVisible = false,
                    isClickAllowed = true,
                    loaderColor = loaderColor
                )
            }
        }
    }
}
