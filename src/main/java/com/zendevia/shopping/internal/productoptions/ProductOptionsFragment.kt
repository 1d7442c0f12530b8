/*
 * Lists the values of the attribute the user is choosing and writes the chosen one back into
 * shared shopping state. While the view exists, the view model's UI state is collected on the main
 * thread and loaded into the adapter. A tap goes from the adapter to onOptionClicked, which
 * updates the shared state. Overscroll at either list edge becomes an effect on the shared view
 * model. The binding and collector live from onCreateView to onDestroyView, so code that touches
 * the view must run between those two calls.
 */
package com.zendevia.shopping.internal.productoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.shopping.databinding.FwShoppingFragmentOptionsBinding
import com.zendevia.shopping.internal.ProductAttribute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.zendevia.shopping.internal.shared.OverscrollEvent
import com.zendevia.shopping.view.OverscrollRecyclerView

internal class ProductOptionsFragment : ScopeAwareFragment() {
    private var binding: FwShoppingFragmentOptionsBinding? = null
    override val scope: DiScope = EmptyScope()

    /**
     * The supervisor job keeps one failed child from cancelling the whole scope, so a new
     * collector can start with each new view. Its children are cancelled in onDestroyView.
     */
    private val coroutineScope =
        CoroutineScope(SupervisorJob().plus(Dispatchers.Main.immediate))

    internal val adapter: ProductOptionsAdapter by lazy {
        ProductOptionsAdapter(this)
    }

    // Resolves the view model through the DI factory, keyed by this fragment's scope
    private val viewModel: ProductOptionsViewModel by run {
        val holder = ParametersHolder()
        SynchronizedLazyImpl<ProductOptionsViewModel>({
            val key = createKey("", ProductOptionsViewModel::class.java)
            val factory = summonFactory(this, key, holder) as ViewModelProvider.Factory
            // The factory is summoned only on first access. After that, ViewModelProvider returns
            // the same instance for this key from the fragment's store.
            ViewModelProvider(this, factory)
                .get(getViewModelKey(key, scope.scopeId), ProductOptionsViewModel::class.java)
        }, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FwShoppingFragmentOptionsBinding.inflate(inflater)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        binding!!.rvOptions.removeOverScrollListener()
        binding = null
        // Stops the UI state collector so it doesn't outlive the view, and onViewCreated starts a
        // fresh one.
        coroutineScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a parent scope, nothing is set up: no adapter, no overscroll listener and no
        // collector.
        if (scope.parentScope == null) {
            return
        }

        binding!!.rvOptions.adapter = adapter

        // Both edges emit the same OverscrollEvent through the shared view model.
        binding!!.rvOptions.setOverScrollListener(object : OverscrollRecyclerView.OverscrollListener {
            override fun onTopOverscroll() = viewModel.shoppingSharedViewModel.emitEffect(OverscrollEvent.INSTANCE)
            override fun onBottomOverscroll() = viewModel.shoppingSharedViewModel.emitEffect(OverscrollEvent.INSTANCE)
        })

        coroutineScope.launch {
            // Every emission replaces the whole list and redraws all rows.
            viewModel.uiState.collect { uiState ->
                adapter.items.clear()
                adapter.items.addAll(uiState.items)
                adapter.notifyDataSetChanged()
            }
        }
    }

    internal fun onOptionClicked(attribute: ProductAttribute, selectedValue: String) {
        with(viewModel.shoppingSharedViewModel) {
            // An atomic update in which a null current state stays null. Otherwise the attribute
            // takes the chosen value, and the user intention attribute is set to that attribute
            // with the option selected.
            stateMutable.update { currentState ->
                currentState?.withAttributeValue(
                    attribute = attribute,
                    attributeValue = selectedValue
                )?.copy(
                    userIntentionAttribute = attribute.withSelectedOption(
                        newSelectedOption = selectedValue
                    )
                )
            }

            onBackPressed()
        }
    }
}
