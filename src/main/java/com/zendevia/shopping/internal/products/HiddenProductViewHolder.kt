package com.zendevia.shopping.internal.products

import androidx.recyclerview.widget.RecyclerView
import com.zendevia.shopping.databinding.FwShoppingItemHiddenProductBinding

/*
 * The viewHolder for a hidden product list item.
 */
internal class HiddenProductViewHolder(binding: FwShoppingItemHiddenProductBinding) : RecyclerView.ViewHolder(binding.root)
