/*
 * Sealed base for product details holders; subclasses cast the item in bind, so a wrong item type
 * throws ClassCastException.
 */
package com.zendevia.shopping.internal.productdetails

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

internal sealed class ProductDetailsViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: ProductDetailsItem)
}
