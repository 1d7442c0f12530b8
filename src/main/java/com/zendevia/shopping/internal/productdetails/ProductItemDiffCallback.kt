/*
 * Tells DiffUtil how product details items compare: identity by id and content by equality. For a
 * changed item it builds a list of payloads that name only the changed fields, so the bound row
 * can be updated in part.
 */
package com.zendevia.shopping.internal.productdetails

import androidx.recyclerview.widget.DiffUtil

internal class ProductItemDiffCallback : DiffUtil.ItemCallback<ProductDetailsItem>() {
    override fun areItemsTheSame(oldItem: ProductDetailsItem, newItem: ProductDetailsItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ProductDetailsItem, newItem: ProductDetailsItem): Boolean {
        return oldItem == newItem
    }

    /**
     * DiffUtil calls this only for items that share an id but differ in content; header, title and
     * color selector items are compared field by field.
     */
    override fun getChangePayload(oldItem: ProductDetailsItem, newItem: ProductDetailsItem): Any? {
        val payload = mutableListOf<Any?>()
        if (oldItem is ProductDetailsHeaderItem && newItem is ProductDetailsHeaderItem) {
            if (newItem.imagePosition != oldItem.imagePosition) {
                payload.add(ImagePositionPayload(newItem.imagePosition))
            }
        }
        if (oldItem is ProductDetailsTitleItem && newItem is ProductDetailsTitleItem) {
            if (newItem.productName != oldItem.productName) {
                payload.add(ProductNamePayload(newItem.productName))
            }
            if (newItem.productPrice != oldItem.productPrice) {
                payload.add(PricePayload(newItem.productPrice))
            }
            if (newItem.originalPrice != oldItem.originalPrice) {
                payload.add(OriginalPricePayload(newItem.originalPrice))
            }
        }
        if (oldItem is ProductColorSelectorItem && newItem is ProductColorSelectorItem) {
            if (oldItem.viewState.selectedColor != newItem.viewState.selectedColor) {
                payload.add(ColorChangePayload)
            }
        }
        // An empty list becomes null, which asks for a full rebind. Example: a title whose price
        // goes from "10.00" to "8.00" yields a list holding one PricePayload("8.00").
        return payload.ifEmpty {
            null
        }
    }
}
