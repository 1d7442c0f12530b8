/*
 * Shows the fullscreen player pager and hands its control to a presenter. onCreateView inflates
 * the binding, then onViewCreated resolves the presenter with this fragment as its view parameter
 * and passes it the start index. The presenter calls back initialize to set up the pager, and
 * close to finish the activity. The pager's close button routes back through the presenter.
 * onDestroyView destroys the pager and drops the binding and the presenter, so neither outlives
 * the view.
 */
package com.zendevia.player.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.databinding.FwPlayerPagerFragmentPlayerPagerBinding
import com.zendevia.player.pager.internal.PlayerPagerFragmentPresenter
import com.zendevia.player.pager.internal.PlayerPagerFragmentView

/**
 * Hosts the [PlayerPagerView] in the fullscreen player activity. Its scope holds nothing of its
 * own: lookups go to the activity's scope, where the presenter and the pager's view model live.
 */
class PlayerPagerFragment : ScopeAwareFragment(), PlayerPagerFragmentView {

    override val scope: DiScope = EmptyScope()

    private var binding: FwPlayerPagerFragmentPlayerPagerBinding? = null
    private var presenter: PlayerPagerFragmentPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FwPlayerPagerFragmentPlayerPagerBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is passed as the PlayerPagerFragmentView parameter. checkNotNull
        // throws with the type name when no presenter is bound, so a missing binding fails here
        // rather than later.
        presenter = checkNotNull(
            scope.provideOrNull(
                createKey("", PlayerPagerFragmentPresenter::class.java),
                ParametersHolder(listOf(DiParameter(this as PlayerPagerFragmentView)))
            ) as PlayerPagerFragmentPresenter?
        ) { "No value found for type ${PlayerPagerFragmentPresenter::class.java}" }
        // The index defaults to 0 when the key is absent, but requireArguments throws when there
        // are no arguments at all, so instances should come from newInstance.
        presenter?.onCreate(requireArguments().getInt(SELECTED_INDEX_ARG, 0))
    }

    override fun initialize(selectedIndex: Int) {
        // The pager gets viewLifecycleOwner and childFragmentManager, so its pages follow this
        // fragment's view. After onDestroyView the null binding makes this call do nothing.
        binding?.playerPagerView?.initialize(
            viewLifecycleOwner,
            childFragmentManager,
            scope.scopeId,
            selectedIndex,
        ) { presenter?.onCloseButtonClicked() }
    }

    override fun close() {
        activity?.finish()
    }

    /**
     * Hides the pager and its pages from accessibility services while something covers it.
     */
    fun enableAccessibility(enable: Boolean) {
        binding?.root?.importantForAccessibility = if (enable) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            // NO_HIDE_DESCENDANTS hides every child page from accessibility, not just the root
            // view.
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }

    override fun onDestroyView() {
        binding?.playerPagerView?.destroy()
        binding = null
        presenter = null
        super.onDestroyView()
    }

    companion object {
        private const val SELECTED_INDEX_ARG = "selected_index_arg"

        fun newInstance(selectedIndex: Int): PlayerPagerFragment = PlayerPagerFragment().apply {
            arguments = bundleOf(SELECTED_INDEX_ARG to selectedIndex)
        }
    }
}
