/*
 * A FrameLayout that inflates its title layout into itself when constructed, and has one setter
 * that writes the given string into the layout's title text.
 */
package com.zendevia.player.common.widget.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.player.common.databinding.FwPlayerCommonViewTitleBinding

internal class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Passing this with attachToParent true adds the inflated layout as this view's child.
     */
    private val binding: FwPlayerCommonViewTitleBinding =
        FwPlayerCommonViewTitleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
