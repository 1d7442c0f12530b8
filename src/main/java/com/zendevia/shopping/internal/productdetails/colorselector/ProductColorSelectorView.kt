/*
 * A custom view that shows a color label with a horizontal list of selectable swatches. It creates
 * its own DI scope with the image loader module, resolves the ImageLoader lazily from that scope,
 * and passes the loader and a click relay to the adapter. Callers render it through bindState,
 * which recolors the labels, replaces the click listener and submits the new item list for
 * diffing.
 */
package com.zendevia.shopping.internal.productdetails.colorselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.functions.scope
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.ImageLoader
import com.zendevia.shopping.databinding.FwShoppingProductColorSelectorViewBinding
import com.zendevia.shopping.internal.color

internal class ProductColorSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this
    /**
     * Declared before imageLoaderLazy, because the resolver reads this scope through the component
     * when the lazy value is first computed.
     */
    override val scope: DiScope = scope(ImageLoaderScopeInit)
    private val imageLoaderLazy =
        SynchronizedLazyImpl(ImageLoaderResolver(this, ParametersHolder()), null)
    private val imageLoader: ImageLoader
        get() = imageLoaderLazy.value as ImageLoader

    private val binding =
        FwShoppingProductColorSelectorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigning this adapter in init builds it during construction, which resolves the ImageLoader
     * then, so a missing binding fails at view creation.
     */
    private val colorSelectorAdapter by lazy {
        ColorAdapter(
            imageLoader, ColorClickRelay(this)
        )
    }

    var onColorClickListener: ((ProductColorItem) -> Unit)? = null

    init {
        binding.rvColorImages.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvColorImages.adapter = colorSelectorAdapter
    }

    fun bindState(state: ColorSelectorState, onColorClickListener: (ProductColorItem) -> Unit) {
        // apply title color
        with(binding.root.context) {
            binding.tvColorLabel.setTextColor(color(state.titleColor))
            binding.tvColorValue.text = state.selectedColor
            binding.tvColorValue.setTextColor(color(state.subTitleColor))
        }

        this.onColorClickListener = onColorClickListener
        colorSelectorAdapter.submitList(state.items)
    }
}
