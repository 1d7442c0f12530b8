package com.zendevia.shopping.internal.productdetails.imagepager

import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps the image pager's 1-based page indicator in step with the page shown: page 0 of 3 images
 * shows "1/3".
 */
internal class ImagePagerPageChangeCallback(
    private val imagePager: ImagePagerView,
    private val adapter: ImagePagerAdapter,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        imagePager.binding.tvPageIndicator.text = "${position + 1}/${adapter.items.size}"
    }
}
