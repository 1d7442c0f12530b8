/*
 * Binds a list of image URLs to pager pages, one inflated item layout per position. Callers fill
 * items directly, and each bind hands that position's URL and image view to the injected image
 * loader.
 */
package com.zendevia.shopping.internal.productdetails.imagepager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.shopping.R
import com.zendevia.shopping.databinding.FwShoppingImagePagerItemBinding

internal class ImagePagerAdapter(
    val imageLoader: ImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly, and the adapter never notifies itself, so a change only
     * shows after a notify call.
     */
    val items = mutableListOf<ImageItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FwShoppingImagePagerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ImagePagerItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ImagePagerItemViewHolder

        val item = items[position]
        // One placeholder drawable serves both while loading and on error, and the config is built
        // again on every bind.
        val config = ImageLoaderConfig.Builder()
            .placeholder(R.drawable.fw_shopping__product_placeholder)
            .error(R.drawable.fw_shopping__product_placeholder)
            .build()

        holder.adapter.imageLoader.load(item.imageUrl, holder.binding.ivImage, config)
    }

    override fun getItemCount() = items.size
}
