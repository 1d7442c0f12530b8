/*
 * Shows product option values as rows and sends taps back to the options fragment. The fragment
 * replaces the items and notifies. Each bind colors the title and the unavailable label from the
 * item's themed resources, picks a background by selection state, and sets a click that reports
 * the item's attribute and value.
 */
package com.zendevia.shopping.internal.productoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.shopping.databinding.FwShoppingItemOptionValueBinding
import com.zendevia.shopping.internal.color
import com.zendevia.utility.setOnSingleClick

internal class ProductOptionsAdapter(onOptionClickListener: ProductOptionsFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fragment's state collector clears and refills this list on every emission.
     */
    val items = mutableListOf<ProductOptionItem>()
    private val listener: ProductOptionsFragment = onOptionClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FwShoppingItemOptionValueBinding.inflate(inflater, parent, false)

        return OptionValueViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OptionValueViewHolder
        val binding = holder.binding
        val adapter = holder.adapter

        val item = items[position]
        val context = binding.root.context

        binding.apply {
            title.text = item.value

            title.setTextColor(
                context.color(item.themedResources.textColor())
            )

            // The unavailable label shows only when the option is unavailable, while the click
            // handler below is attached either way.
            tvUnavailable.isVisible = !item.isAvailable
            tvUnavailable.setTextColor(
                context.color(item.themedResources.textColor())
            )

            val selectedBackgroundColor = if (item.isSelected) {
                item.themedResources.selectedBackground()
            } else {
                item.themedResources.defaultBackground()
            }
            root.setBackgroundResource(selectedBackgroundColor)

            // The lambda captures this bind's item, so a recycled row that is bound again reports
            // its new value.
            root.setOnSingleClick {
                (adapter.listener as ProductOptionsFragment).onOptionClicked(
                    item.attribute,
                    item.value
                )
            }
        }
    }

    override fun getItemCount() = items.size
}
