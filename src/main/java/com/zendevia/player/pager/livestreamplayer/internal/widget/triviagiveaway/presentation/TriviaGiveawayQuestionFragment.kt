/*
 * Displays one trivia question and its answer options in a list, keeps the highlighted option in
 * step with the view model, and shows or hides an error message. newInstance puts the parent scope
 * id in the arguments and keeps the question in a field. onViewCreated builds the adapter,
 * reapplies that stored question, and then follows uiState to mirror the selection. Tapping an
 * option sends the answer to the view model and hides the error. The public view methods return
 * early while there is no view, so a host can call them before the view exists or after it is
 * gone.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.Interaction.TriviaGiveaway.TriviaGiveawayQuestion
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewTriviaGiveawayQuestionBinding
import kotlinx.coroutines.launch

/** Shows a single Trivia Giveaway question with its answer options. */
internal class TriviaGiveawayQuestionFragment : ScopeAwareFragment() {

    companion object {
        fun newInstance(
            parentScopeId: String,
            question: TriviaGiveawayQuestion,
        ): TriviaGiveawayQuestionFragment {
            return TriviaGiveawayQuestionFragment()
                .apply {
                    arguments = Bundle().apply {
                        // The id goes in the arguments bundle, which the framework restores when
                        // the fragment is recreated; the question field is not restored that way.
                        putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                    }
                    // No view exists yet, so this call only stores the question; onViewCreated
                    // applies it later.
                    setQuestion(question)
                }
        }
    }

    private var _binding: FwLivestreamPlayerViewTriviaGiveawayQuestionBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = checkNotNull(_binding)

    /**
     * Assigned in setupRecyclerView, which returns before this when context is null, so the
     * uiState collector checks isInitialized.
     */
    private lateinit var optionsAdapter: TriviaGiveawayQuestionOptionsAdapter

    private var question: TriviaGiveawayQuestion? = null

    /** Invoked after the error message is shown or hidden, as the view height may have changed */
    private var onHeightChangeCallback: (() -> Unit)? = null

    fun setOnHeightChangeCallback(callback: () -> Unit) {
        this.onHeightChangeCallback = callback
    }

    override val scope: DiScope = EmptyScope()

    private val paramsHolder: ParametersHolder = ParametersHolder()

    /**
     * Resolved on first use, such as an option click or the first uiState value, by asking the
     * scope for a key built from the view model class; throws IllegalStateException if the scope
     * provides nothing.
     */
    private val viewModel: TriviaGiveawayViewModel by SynchronizedLazyImpl<TriviaGiveawayViewModel>({
        val key = createKey("", TriviaGiveawayViewModel::class.java)
        (scope.provideOrNull(key, paramsHolder)
            ?: throw IllegalStateException("No value found for type ${TriviaGiveawayViewModel::class.java}")) as TriviaGiveawayViewModel
    }, null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FwLivestreamPlayerViewTriviaGiveawayQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the other methods detect a destroyed view and return early.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setQuestion below, since setQuestion writes to optionsAdapter.
        setupRecyclerView()

        question?.let {
            setQuestion(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled with the view lifecycle. The entry for this question is
            // matched by id. An index counts only if it is in range: with 3 options, index 2
            // selects the third, while -1 or 3 clears the selection.
            viewModel.uiState.collect { state ->
                question?.let { localQuestion ->
                    val stateQuestion = state.questions.find { it.id == localQuestion.id }

                    if (stateQuestion != null &&
                        stateQuestion.selectedIndex >= 0 &&
                        stateQuestion.selectedIndex < stateQuestion.options.size
                    ) {
                        val selectedOption = stateQuestion.options[stateQuestion.selectedIndex]
                        if (::optionsAdapter.isInitialized) {
                            optionsAdapter.setSelectedOption(selectedOption.text)
                        }
                        hideErrorToProceed()
                    } else {
                        if (::optionsAdapter.isInitialized) {
                            optionsAdapter.setSelectedOption(null)
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val context = context ?: return

        // Falls back to SELECTION when no question has been set yet.
        val displayMode = question?.displayMode ?: TriviaGiveawayQuestion.DisplayMode.SELECTION

        // Clicks are ignored while no question is set.
        optionsAdapter = TriviaGiveawayQuestionOptionsAdapter(context, displayMode) { option ->
            question?.id?.let { questionId ->
                viewModel.selectAnswer(questionId, option.text)
                hideErrorToProceed()
            }
        }

        binding.optionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = optionsAdapter

            // Add spacing between items
            addItemDecoration(VerticalSpaceItemDecoration(8))
        }
    }

    /**
     * Limits the options list height depending on the orientation.
     */
    fun adjustRecyclerViewMaxHeight(isLandscape: Boolean) {
        if (_binding == null) return

        val params = binding.optionsRecyclerView.layoutParams as? ConstraintLayout.LayoutParams
        params?.let {
            val density = resources.displayMetrics.density

            // For example, portrait at density 2.0 gives 220 × 2.0 = 440 px.
            val maxHeightDp = if (isLandscape) 160 else 220
            params.matchConstraintMaxHeight = (maxHeightDp * density).toInt()

            // Reassigning the params and requesting a layout makes the new maximum take effect.
            binding.optionsRecyclerView.layoutParams = params
            binding.optionsRecyclerView.requestLayout()
        }
    }

    fun requestRecyclerViewLayout() {
        _binding ?: return
        binding.optionsRecyclerView.requestLayout()
    }

    fun setQuestion(
        question: TriviaGiveawayQuestion,
    ) {
        this.question = question
        _binding ?: return

        binding.questionPromptTitle.setText(question.prompt)

        optionsAdapter.setDisplayMode(question.displayMode)

        optionsAdapter.setOptions(question.options)

        // Uses the same range check as the uiState collector, so an out-of-range index clears the
        // highlight.
        if (question.selectedIndex >= 0 && question.selectedIndex < question.options.size) {
            val selectedOption = question.options[question.selectedIndex]
            optionsAdapter.setSelectedOption(selectedOption.text)
        } else {
            optionsAdapter.setSelectedOption(null)
        }
    }

    fun showErrorToProceed() {
        _binding ?: return
        binding.errorToProceed.isVisible = true
        // The callback is posted, so it runs on a later main-thread turn rather than inside this
        // call.
        binding.errorToProceed.post { onHeightChangeCallback?.invoke() }
    }

    private fun hideErrorToProceed() {
        _binding ?: return
        binding.errorToProceed.isVisible = false
        binding.root.post { onHeightChangeCallback?.invoke() }
    }

    /** Adds vertical spacing between RecyclerView items */
    class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Every item except the last gets bottom spacing. With 3 items, positions 0 and 1 get
            // the gap and position 2 gets none.
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            // The value is converted from dp to px; 8 dp at density 3.0 gives 24 px.
            val height = (verticalSpaceHeight * parent.context.resources.displayMetrics.density).toInt()

            if (position < itemCount - 1) {
                outRect.bottom = height
            }
        }
    }
}
