/*
 * Provides a FrameLayout whose content is the V2 shopping bag layout from its view binding;
 * @JvmOverloads generates both the Context and the Context-plus-AttributeSet constructors.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.shopping

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewShoppingBagV2Binding

internal class ShoppingBagViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // Passing true attaches the inflated views as children of this view; the binding object is
        // not kept.
        FwLivestreamPlayerViewShoppingBagV2Binding.inflate(LayoutInflater.from(context), this, true)
    }
}
