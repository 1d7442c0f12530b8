/*
 * Shows product details in a RecyclerView whose adapter receives item lists from the view model's
 * UI state. The HTML parser, image loader and view model are resolved lazily from a DI scope on
 * first access. onViewCreated wires the adapter, the overscroll listener and two collectors on a
 * main-thread coroutine scope, then applies any pending adapter settings. onDestroyView removes
 * the listener, drops the binding and cancels those collectors, and the scope stays usable for the
 * next view.
 */
package com.zendevia.shopping.internal.productdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.ImageLoader
import com.zendevia.shopping.databinding.FwShoppingFragmentProductDetailsBinding
import com.zendevia.shopping.internal.utils.HtmlTextParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import com.zendevia.shopping.internal.shared.OverscrollEvent
import com.zendevia.shopping.view.OverscrollRecyclerView

internal class ProductDetailsFragment : ScopeAwareFragment() {
    /**
     * The lazy lookups below resolve their instances from this scope, which is built from
     * ImageLoaderDiModule.
     */
    override val scope: DiScope = com.zendevia.di.functions.scope(ImageLoaderDiModule)

    // Applied to the adapter once the view is created, then cleared.
    var pendingRatio: Float? = null
    /**
     * Copied into adapter.highlightedPosition in onViewCreated.
     */
    var pendingWidth: Int? = null
    /**
     * Copied into adapter.stickyHeaderHeight in onViewCreated.
     */
    var pendingHeight: Int? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! accesses throw outside that
     * window.
     */
    var binding: FwShoppingFragmentProductDetailsBinding? = null

    /**
     * SupervisorJob stops one failing collector from cancelling the other, and Main.immediate runs
     * collection on the UI thread without redispatching when already there.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Resolved once under a lock on first access, and throws IllegalStateException if the scope
     * provides no instance.
     */
    val utils: HtmlTextParser by run {
        val parameters = ParametersHolder()
        SynchronizedLazyImpl({
            val key = createKey("", HtmlTextParser::class.java)
            scope.provideOrNull<HtmlTextParser>(key, parameters)
                ?: error("No value found for type ${HtmlTextParser::class.java}")
        }, null)
    }

    /**
     * Uses the same lazy scope lookup as utils, for the image loader.
     */
    val imageLoader: ImageLoader by run {
        val parameters = ParametersHolder()
        SynchronizedLazyImpl({
            val key = createKey("", ImageLoader::class.java)
            scope.provideOrNull<ImageLoader>(key, parameters)
                ?: error("No value found for type ${ImageLoader::class.java}")
        }, null)
    }

    /**
     * Built by AdapterProvider on first use and held by the fragment, so it outlives view
     * recreation.
     */
    val adapter: ProductDetailsAdapter by lazy(AdapterProvider(this))

    /**
     * Built by a ViewModelProvider with a factory from the DI scope; the store key includes
     * scope.scopeId, so each scope gets its own instance.
     */
    val viewModel: ProductDetailsViewModel by run {
        val parameters = ParametersHolder()
        SynchronizedLazyImpl({
            val key = createKey("", ProductDetailsViewModel::class.java)
            val factory = summonFactory(this, key, parameters) as ViewModelProvider.Factory
            ViewModelProvider(this, factory)
                .get(getViewModelKey(key, scope.scopeId), ProductDetailsViewModel::class.java)
        }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FwShoppingFragmentProductDetailsBinding.inflate(inflater)
        return binding!!.root
    }

    /**
     * The listener is removed while the binding still exists, and cancelChildren stops the
     * collectors but keeps the scope's job alive for later launches.
     */
    override fun onDestroyView() {
        binding!!.rvProductDetails.removeOverScrollListener()
        binding = null
        coroutineScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a parent scope nothing is wired: no adapter, no listener, no collectors, and
        // pending values are kept.
        if (scope.parentScope == null) {
            return
        }
        binding!!.rvProductDetails.adapter = adapter
        // Both edges emit the same OverscrollEvent through the shared view model.
        binding!!.rvProductDetails.setOverScrollListener(object : OverscrollRecyclerView.OverscrollListener {
            override fun onTopOverscroll() = viewModel.sharedViewModel.emitEffect(OverscrollEvent.INSTANCE)
            override fun onBottomOverscroll() = viewModel.sharedViewModel.emitEffect(OverscrollEvent.INSTANCE)
        })
        // Every state hands its full item list to the adapter.
        coroutineScope.launch { viewModel.uiState.collect { adapter.submitList(it.items) } }
        // Events from the view model go to ScrollEventCollector, which holds this fragment.
        coroutineScope.launch { viewModel.events.collect(ScrollEventCollector(this@ProductDetailsFragment)) }
        // Pending values are applied only when all three are set; otherwise they wait for a later
        // view creation.
        if (pendingRatio != null && pendingWidth != null && pendingHeight != null) {
            val productDetailsAdapter = adapter
            val ratio = pendingRatio!!
            val width = pendingWidth!!
            val height = pendingHeight!!
            // For example, a ratio of 1.5 gives true and a ratio of 1.0 gives false.
            val scrolling = ratio > 1.0f
            val changed = scrolling != productDetailsAdapter.isScrolling
            productDetailsAdapter.isScrolling = scrolling
            productDetailsAdapter.highlightedPosition = width
            productDetailsAdapter.stickyHeaderHeight = height
            // Only the first item is rebound, and only when isScrolling flipped; the other two
            // values change without a notification.
            if (changed) {
                productDetailsAdapter.notifyItemChanged(0)
            }
            // Cleared so that a recreated view does not apply the same values again.
            pendingRatio = null
            pendingWidth = null
            pendingHeight = null
        }
    }
}
