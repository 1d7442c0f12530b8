/*
 * Works like TitleView but is bound to the V2 title layout, and also lets callers resize the title
 * text.
 */
package com.zendevia.player.common.widget.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.player.common.databinding.FwPlayerCommonViewTitleV2Binding

internal class TitleViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = FwPlayerCommonViewTitleV2Binding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * unit is a TypedValue COMPLEX_UNIT_* constant; for example, COMPLEX_UNIT_SP with 16f gives
     * 16sp, scaled by the font setting.
     */
    fun setTitleSize(unit : Int,size: Float) {
        binding.title.setTextSize(unit, size)
    }
}
