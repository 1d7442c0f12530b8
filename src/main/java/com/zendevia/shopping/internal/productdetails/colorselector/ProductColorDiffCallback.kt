/*
 * Lets ListAdapter match swatches by image id and compare their contents by data-class equality.
 * Two items with null images count as the same item.
 */
package com.zendevia.shopping.internal.productdetails.colorselector

import androidx.recyclerview.widget.DiffUtil

internal class ProductColorDiffCallback : DiffUtil.ItemCallback<ProductColorItem>() {
    override fun areItemsTheSame(oldItem: ProductColorItem, newItem: ProductColorItem): Boolean =
        oldItem.image?.id == newItem.image?.id

    override fun areContentsTheSame(oldItem: ProductColorItem, newItem: ProductColorItem) =
        oldItem == newItem

    /**
     * Returns a payload only when selection or availability changed. For example, isSelected going
     * from false to true gives true, so only applyItemState runs.
     */
    override fun getChangePayload(oldItem: ProductColorItem, newItem: ProductColorItem): Any? {
        return if (oldItem.isSelected == newItem.isSelected && oldItem.isAvailable == newItem.isAvailable) {
            null
        } else true
    }
}
