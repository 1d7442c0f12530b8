/*
 * Shows a tap-to-enter control inside a frame and runs a callback when it is clicked. The layout
 * is inflated into this view on construction. The control's visibility and click listener are set
 * only in init, and init also picks one of two styles. The compact style uses the simpler text,
 * small even padding, smaller drawable padding and a 14 font size. The default style uses larger
 * values.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.enter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerEnterLivestreamBinding
import com.zendevia.uikit.R as UiKitR

internal class EnterLivestreamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view. The binding
     * is public, so callers can reach its child views.
     */
    val binding =
        FwLivestreamPlayerEnterLivestreamBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * With the default false, init applies the larger, default style.
     */
    fun init(isSmallStoryblockInCompact : Boolean = false, onEnterClicked: () -> Unit) {
        binding.tapToEnter.visibility = VISIBLE
        binding.tapToEnter.setOnClickListener { onEnterClicked.invoke() }

        if (isSmallStoryblockInCompact) {
            binding.tapToEnter.text = context.resources.getString(R.string.fw_livestream_player__tap_to_enter_simple)
            binding.tapToEnter.compoundDrawablePadding = context.resources.getDimensionPixelOffset(UiKitR.dimen.fw__padding_6)

            // Compact style uses the same small spacing on all four sides.
            binding.tapToEnter.setPadding(
                context.resources.getDimensionPixelOffset(UiKitR.dimen.fw__space_small),
                context.resources.getDimensionPixelOffset(UiKitR.dimen.fw__space_small),
                context.resources.getDimensionPixelOffset(UiKitR.dimen.fw__space_small),
                context.resources.getDimensionPixelOffset(UiKitR.dimen.fw__space_small),
            )

            // getDimension already returns scaled pixels, so the PX unit keeps the size from being
            // scaled a second time.
            binding.tapToEnter.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(UiKitR.dimen.fw__font_size_14))

        } else {
            binding.tapToEnter.text = context.resources.getString(R.string.fw_livestream_player__tap_to_enter)
            binding.tapToEnter.compoundDrawablePadding = context.resources.getDimensionPixelOffset(UiKitR.dimen.fw__padding_10)

            // Left and right share one dimension and top and bottom another, giving wider
            // horizontal than vertical padding.
            binding.tapToEnter.setPadding(
                context.resources.getDimensionPixelOffset(UiKitR.dimen.fw__padding_14),
                context.resources.getDimensionPixelOffset(UiKitR.dimen.fw__padding_12),
                context.resources.getDimensionPixelOffset(UiKitR.dimen.fw__padding_14),
                context.resources.getDimensionPixelOffset(UiKitR.dimen.fw__padding_12),
            )

            binding.tapToEnter.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(UiKitR.dimen.fw__font_size_16))
        }
    }
}
