/*
 * A frame layout that inflates the image pager layout into itself at construction. It exposes the
 * binding, and setCurrentPosition passes a page index on to the inflated pager's setCurrentItem.
 */
package com.zendevia.shopping.internal.productdetails.imagepager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.shopping.databinding.FwShoppingImagePagerViewBinding

internal class ImagePagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = FwShoppingImagePagerViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun setCurrentPosition(position: Int) {
        binding.rvImagePager.setCurrentItem(position)
    }
}
