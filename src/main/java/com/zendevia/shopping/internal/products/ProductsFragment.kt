/*
 * Shows the shopping product list in a RecyclerView and reports which products the user actually
 * saw. The view model turns the shared shopping state into a ProductsState, and the fragment
 * collects it and copies the rows into the adapter. Shared events drive retries and back-press
 * resets. The impressions tracker reports visible positions to trackImpressions, which sends one
 * ProductListImpression event for products not yet recorded in the view model's set. The binding
 * exists only between onCreateView and onDestroyView, and each binding!! relies on that window.
 */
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
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.lazyInject
import com.zendevia.imageloading.ImageLoader
import com.zendevia.shopping.internal.shared.BackPressEvent
import com.zendevia.shopping.internal.shared.ExpandEvent
import com.zendevia.shopping.internal.shared.OverscrollEvent
import com.zendevia.shopping.internal.shared.RetryEvent
import com.zendevia.shopping.view.NestedScrollableRecyclerView
import kotlinx.coroutines.launch

internal class ProductsFragment : ScopeAwareFragment() {

    companion object {

        // Reports every product at the impressed positions that has not been reported yet.
        private fun trackImpressions(
            fragment: ProductsFragment,
            impressedIndexes: Set<Int>
        ) {
            val adapter = fragment.productsAdapter
            // Positions are looked up in the adapter's current items, so they must match the list
            // as it stands when the tracker calls back.
            val products = impressedIndexes.map { adapter.items[it].product }

            val viewModel = fragment.viewModel
            // The recorded set lives in the ViewModel, so it survives view recreation. For
            // example, if positions map to {A, B} and A is already recorded, only B is sent.
            val notImpressedProducts = products.filter { it !in viewModel.impressionedProducts }
            val productsPayload = notImpressedProducts.map { it.toProductPayload().toMap() }
            // When every product was already reported, no event is sent at all, so there is never
            // an empty impression event.
            if (notImpressedProducts.isNotEmpty()) {
                viewModel.shoppingSharedViewModel.trackEvent(
                    ShoppingTrackingEvent.ProductListImpression(
                        productListPayload = productsPayload,
                        productList = notImpressedProducts
                    )
                )
                // Products are recorded only after tracking, so later callbacks skip them until a
                // BackPressEvent clears the set.
                viewModel.impressionedProducts += notImpressedProducts
            }
        }
    }

    override val scope: DiScope = scope(ImageLoaderScopeInit)

    /**
     * These lazy injections resolve on first access, after the scope property has been created.
     */
    private val sharedViewModel: ShoppingViewModel by lazyInject<ShoppingViewModel>()
    val viewModel: ProductsViewModel by lazyViewModel<ProductsViewModel>()
    private val imageLoader: ImageLoader by lazyInject<ImageLoader>()

    /**
     * The adapter is created once per fragment instance and reused when the view is recreated.
     */
    private val productsAdapter: ProductListAdapter by lazy {
        ProductListAdapter(imageLoader, this)
    }

    private var binding: FwShoppingFragmentProductsBinding? = null

    /**
     * Going by the qualifier names, an item counts as impressed when it is at least 50 percent
     * visible for 1000 milliseconds.
     */
    private val impressionsTracker: RecyclerViewItemsImpressionsTracker by lazyInject<RecyclerViewItemsImpressionsTracker>(paramsHolder =
        ParametersHolder(
            listOf(
                DiParameter(50, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
                DiParameter(1000L, "IMPRESSION_DURATION_MILLIS_QUALIFIER")
            )
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored in the field for later use, and the local non-null value supplies
        // the root view.
        val binding =
            FwShoppingFragmentProductsBinding.inflate(inflater).also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        // The tracker and the list listeners both hold the RecyclerView, so they are released
        // before the binding is dropped.
        impressionsTracker.destroy()
        binding!!.rvProducts.clearListeners()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a parent scope none of the setup runs, so the list keeps no adapter and no
        // impressions are tracked.
        if (scope.parentScope == null) return
        with(binding!!) {
            rvProducts.adapter = productsAdapter

            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // The custom divider drawable replaces the default one only when the resource
            // resolves.
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.fw_shopping__divider_product_list,
                null
            )?.let { dividerItemDecoration.setDrawable(it) }
            rvProducts.addItemDecoration(dividerItemDecoration)

            // The list reads the sheet state on demand, each time it needs it.
            rvProducts.setBottomSheetStateProvider {
                sharedViewModel.sheetState.value
            }
            // Only the half-expanded sheet (state 6) expands when the list asks for more room.
            rvProducts.setOnExpandBottomSheetListener {
                if (sharedViewModel.sheetState.value == 6) sharedViewModel.emitEffect(ExpandEvent.INSTANCE)
            }
            // Overscroll at the top and at the bottom emits the same event.
            rvProducts.setOverScrollListener(object : NestedScrollableRecyclerView.OverscrollListener {
                override fun onTopOverscroll() = sharedViewModel.emitEffect(OverscrollEvent.INSTANCE)
                override fun onBottomOverscroll() = sharedViewModel.emitEffect(OverscrollEvent.INSTANCE)
            })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs in the view lifecycle scope, so collection stops before onDestroyView
            // clears the binding.
            // The whole list is replaced with no diffing; stable ids keep the views of unchanged products.
            viewModel.productsState.collect { state ->
                productsAdapter.items.clear()
                productsAdapter.items.addAll(state.productsItems)
                // Notifying after the whole replacement redraws the list once per state.
                productsAdapter.notifyDataSetChanged()
            }
        }
        // A retry checks the impressions again; going back clears the recorded impressions together
        // with the list state, so impression tracking starts again from scratch.
        viewModel.productsFlow.launchCollect(viewLifecycleOwner) { event ->
            when (event) {
                is RetryEvent -> impressionsTracker.scheduleImpressionsCheckNoRepeat()
                is BackPressEvent -> {
                    viewModel.impressionedProducts.clear()
                    // The list's own state is reset together with the impressions, which the
                    // tracker would otherwise treat as already reported.
                    binding!!.rvProducts.resetState()
                }
            }
        }

        // This runs after the adapter is attached and the state collection has started, so
        // reported positions map to adapter items.
        refreshImpressions()
    }

    private fun refreshImpressions() {
        impressionsTracker.initWithOutSchedule(
            recyclerView = binding!!.rvProducts,
            ignoreIfLessThanHalfVisible = false,
            impressionsListener = object : RecyclerViewItemsImpressionsTracker.ImpressionsListener {
                // trackImpressions lives in the companion object, so the fragment is passed to it
                // explicitly.
                override fun onImpressionReceived(impressionItems: Set<Int>) = trackImpressions(this@ProductsFragment, impressionItems)
            },
        )
    }
}
