package com.zendevia.shopping.internal.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.zendevia.common.launchCollect
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.shopping.R
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.databinding.FwShoppingFragmentProductsBinding
import com.zendevia.shopping.internal.shared.ShoppingViewModel
import com.zendevia.shopping.internal.toProductPayload
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class ProductsFragment : ScopeAwareFragment(), ProductClickListener {

    companion object {

        // Reports every product at the impressed positions that has not been reported yet.
        private fun trackImpressions(
            fragment: ProductsFragment,
            impressedIndexes: Set<Int>
        ) {
            val adapter = fragment.productsAdapter
            // Positions come from the impressions tracker and index the adapter's current items,
            // so they must match what the list shows.
            val products = impressedIndexes.map { adapter.items[it].product }

            val viewModel = fragment.viewModel
            // Filtering against the view model's set means each product is reported at most once
            // while that set is kept.
            val notImpressedProducts = products.filter { it !in viewModel.impressionedProducts }
            val productsPayload = notImpressedProducts.map { it.toProductPayload().toMap() }
            // If every impressed product was already reported, no event is sent.
            if (notImpressedProducts.isNotEmpty()) {
                viewModel.shoppingSharedViewModel.trackEvent(
                    ShoppingTrackingEvent.ProductListImpression(
                        payload = productsPayload,
                        products = notImpressedProducts
                    )
                )
                // Products are marked as reported only after the event is sent.
                viewModel.impressionedProducts += notImpressedProducts
            }
        }
    }

    private val scope: DiScope = scope(ImageLoaderScopeInit)

    private val sharedViewModel: ShoppingViewModel by injectFromScope<ShoppingViewModel>()
    private val viewModel: ProductsViewModel by injectFromScope<ProductsViewModel>()

    /**
     * Built on first use, so the options are read once and later option changes do not reach this
     * adapter.
     */
    private val productsAdapter: ProductListAdapter by lazy {
        val shoppingViewOptions = viewModel.shoppingOptions
        val options = ProductListAdapterOptions(
            showVariants = shoppingViewOptions.showVariants
        )
        ProductListAdapter(this, options)
    }

    private var binding: FwShoppingFragmentProductsBinding? = null

    /**
     * An item counts as impressed once 50 percent of it stays visible for 1000 ms.
     */
    private val impressionsTracker: RecyclerViewItemsImpressionsTracker by injectFromScope<RecyclerViewItemsImpressionsTracker>(
        ParametersHolder(
            listOf(
                DiParameter(50, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
                DiParameter(1000L, "IMPRESSION_DURATION_MILLIS_QUALIFIER")
            )
        )
    )

    override fun getScope(): DiScope = scope

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FwShoppingFragmentProductsBinding.inflate(inflater).also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        // The tracker and listeners still refer to rvProducts, so they are released before the
        // binding is cleared.
        impressionsTracker.destroy()
        binding!!.rvProducts.clearListeners()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a parent scope the view keeps no adapter, collectors or impression tracking.
        if (scope.parentScope == null) return
        with(binding!!) {
            rvProducts.adapter = productsAdapter

            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.fw_shopping__divider_product_list,
                null
            )?.let { dividerItemDecoration.setDrawable(it) }
            rvProducts.addItemDecoration(dividerItemDecoration)

            rvProducts.setBottomSheetStateProvider {
                sharedViewModel.isExpandLayoutEnabled
            }
            rvProducts.setOnExpandBottomSheetListener(ProductLimitCheck(this@ProductsFragment))
            rvProducts.setOverScrollListener { velocityY ->
                sharedViewModel.sendAction(ShoppingAction.OnOverscrolled(velocityY))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs in the view lifecycle scope, so collection stops before onDestroyView
            // clears the binding.
            viewModel.productsState.collect { state ->
                with(binding!!) {
                    rvProducts.swapItems(state.productsItems)
                }
            }
        }
        // On each product list impression event, tracking restarts only if playback is on.
        // Otherwise it waits for the first non-null livestream playing value and does nothing if
        // that is false.
        viewModel.productsFlow.launchCollect(viewLifecycleOwner) {
            (it as? ShoppingTrackingEvent.ProductListImpression)?.let { _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    if (sharedViewModel.isStreamPlaying()) {
                        refreshImpressions()
                    } else {
                        val isPlaying = sharedViewModel.isLivestreamPlaying
                            .filterNotNull()
                            .first()
                        if (isPlaying) {
                            refreshImpressions()
                        }
                    }
                }
            }
        }

        // The first setup happens whatever the playback state is.
        refreshImpressions()
    }

    private fun refreshImpressions() {
        // With isViewCompletelyVisible false, partly visible items can count, subject to the
        // percentage threshold.
        impressionsTracker.initWithOutSchedule(
            recyclerView = binding!!.rvProducts,
            isViewCompletelyVisible = false,
            callbackDispatcher = { trackImpressions(this, it) },
        )
    }
}
