/*
 * Keeps an image page's binding and its owning adapter, so bind code can reach that adapter's
 * image loader.
 */
package com.zendevia.shopping.internal.productdetails.imagepager

import androidx.recyclerview.widget.RecyclerView
import com.zendevia.shopping.databinding.FwShoppingImagePagerItemBinding

internal class ImagePagerItemViewHolder(
    val adapter: ImagePagerAdapter,
    val binding: FwShoppingImagePagerItemBinding
) : RecyclerView.ViewHolder(binding.root)
