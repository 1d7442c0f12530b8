/*
 * Turns a list of ProductColorItem into swatch rows, giving each ColorViewHolder this adapter so
 * it can reach the shared image loader and click relay. ListAdapter diffs each submitted list with
 * ProductColorDiffCallback to decide which rows need a full bind and which only need restyling.
 */
package com.zendevia.shopping.internal.productdetails.colorselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.imageloading.ImageLoader
import com.zendevia.shopping.databinding.FwShoppingProductColorItemBinding

internal class ColorAdapter(
    val imageLoader: ImageLoader, val onColorClickListener: ColorClickRelay
) :
    ListAdapter<ProductColorItem, RecyclerView.ViewHolder>(ProductColorDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ColorViewHolder(
            this, FwShoppingProductColorItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ColorViewHolder).bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // A non-empty payload appears only when selection or availability changed, so only the
        // styling is reapplied and the image is not reloaded.
        with(holder as ColorViewHolder) {
            if (payloads.isEmpty()) bind(getItem(position))
            else applyItemState(getItem(position))
        }
    }
}
