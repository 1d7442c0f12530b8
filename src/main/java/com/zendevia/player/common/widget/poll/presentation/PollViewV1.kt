/*
 * A FrameLayout that inflates its own poll layout, lazily resolves a view model and a locale
 * provider from a DI scope, and renders the state that view model emits. Callers must call init
 * once the view tree has a LifecycleOwner. init stores isPermanent, binds DI to the view
 * lifecycle, builds the options adapter and click listeners, then starts two collectors. One
 * redraws visibility, prompt and options from UI state. The other passes answer actions to the
 * caller's callback. Option clicks, prompt clicks and requestExpand all feed back into the view
 * model.
 */
package com.zendevia.player.common.widget.poll.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.R
import com.zendevia.player.common.databinding.FwPlayerCommonViewPollBinding
import com.zendevia.player.common.widget.poll.pollFeatureScopeV1
import kotlinx.coroutines.launch

/**
 * A view class that representing and handling a poll.
 */
class PollViewV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this

    private lateinit var pollOptionAdapter: PollOptionAdapter
    /**
     * The lazy scope reads this flag only on first access, so it has to be assigned before
     * anything touches scope; init sets it before any other step.
     */
    private var isPermanent = false

    /**
     * The scope is fixed at first access, so changing isPermanent afterwards does not rebuild it.
     */
    override val scope: DiScope by lazy {
        pollFeatureScopeV1(isPermanent)
    }

    private val binding: FwPlayerCommonViewPollBinding = FwPlayerCommonViewPollBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // The view model is obtained from the nearest ViewModelStoreOwner, using a factory from the DI scope
    private val viewModel: PollViewModelV1 by ParametersHolder().let { paramsHolder ->
        SynchronizedLazyImpl({
            val key = createKey("", PollViewModelV1::class.java)
            val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
            // Throws if no ViewModelStoreOwner is found up the view tree.
            val viewModelStoreOwner = view.findNearestViewModelStoreOwner()
                ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
            // The store key combines the type key with the scope id, so each scope gets its own
            // view model instance within a shared store.
            ViewModelProvider(viewModelStoreOwner, factory)
                .get(getViewModelKey(key, scope.scopeId), PollViewModelV1::class.java)
        }, null)
    }

    private val localeProvider: LocaleProvider by ParametersHolder().let { paramsHolder ->
        SynchronizedLazyImpl({
            val key = createKey("", LocaleProvider::class.java)
            // A null result from the scope is turned into an IllegalStateException naming the
            // missing type.
            scope.provideOrNull(key, paramsHolder) as LocaleProvider?
                ?: error("No value found for type ${LocaleProvider::class.java}")
        }, null)
    }

    /**
     * Initialize the [PollViewV1].
     * @param isPermanent Passed on to the poll feature DI scope.
     * @param onVisibilityChanged Called whenever the visibility of the view changed.
     * @param onPollAnswered Called whenever user has answered a poll.
     */
    fun init(
        isPermanent: Boolean,
        onVisibilityChanged: (Boolean) -> Unit = {},
        onPollAnswered: (interactionId: String, selectedOption: String) -> Unit = { _, _ -> }
    ) {
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        this.isPermanent = isPermanent

        bindDiToViewLifecycle()

        // setupUi runs before the collectors launch, so the lateinit adapter exists when the first
        // state calls setData.
        setupUi()

        // Both collectors run in the owner's lifecycleScope and are cancelled when that owner is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                // The old visibility is read before it is overwritten, so the callback fires only
                // on a change. For example, visible then a state with false gives one call with
                // false, and later false states give none.
                val wasVisible = binding.root.isVisible
                if (wasVisible != it.isVisible) {
                    onVisibilityChanged.invoke(it.isVisible)
                }
                binding.root.isVisible = it.isVisible
                // A collapsed tally shows the thanks string instead of the poll prompt.
                if (it.isTally && it.isCollapsed) {
                    binding.prompt.setText(R.string.fw_player_common__poll_thanks)
                } else {
                    binding.prompt.text = it.prompt
                }
                pollOptionAdapter.setData(it.options, it.isTally, it.total)
                // The adapter still gets fresh data while collapsed; only the list's visibility
                // changes.
                binding.optionsRecyclerView.isGone = it.isCollapsed
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect {
                when (it) {
                    is PollViewModelV1.Action.PollAnswered -> {
                        onPollAnswered.invoke(it.interactionId, it.selectedOption)
                    }
                }
            }
        }
    }

    private fun setupUi() {
        pollOptionAdapter = PollOptionAdapter(localeProvider) {
            viewModel.onPollOptionClicked(it)
        }

        with(binding.optionsRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = pollOptionAdapter
        }

        binding.prompt.setOnClickListener {
            viewModel.onPromptClicked()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This line disables animating parent hierarchy, e.g. animating parent when this view changes size
        binding.container.layoutTransition?.setAnimateParentHierarchy(false)
    }

    /**
     * Request the view to expand to show the full view.
     */
    fun requestExpand() {
        viewModel.onExpandRequested()
    }
}
