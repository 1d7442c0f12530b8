/*
 * Keeps one option row's binding and its owning adapter, so the click handler can reach that
 * adapter's listener.
 */
package com.zendevia.shopping.internal.productoptions

import androidx.recyclerview.widget.RecyclerView
import com.zendevia.shopping.databinding.FwShoppingItemOptionValueBinding

internal class OptionValueViewHolder(
    val adapter: ProductOptionsAdapter,
    val binding: FwShoppingItemOptionValueBinding
) : RecyclerView.ViewHolder(binding.root)
