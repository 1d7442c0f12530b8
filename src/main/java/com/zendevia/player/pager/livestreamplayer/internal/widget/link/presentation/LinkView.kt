/*
 * Shows a horizontally scrolling strip of link buttons that mirrors a view model's link list
 * inside the first child LinearLayout. Call init once the view is attached to a tree that has a
 * LifecycleOwner. It records how many children the layout already holds, binds DI and starts two
 * collectors. Each state update can clear the added link views and then either inserts views for
 * the state's links or removes the matching ones. The strip is then hidden when no child is
 * visible, and a view action carrying a URL opens it through the host activity.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.link.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.getActivity
import com.zendevia.common.openUrl
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.internal.widget.link.linkFeatureScope
import kotlinx.coroutines.launch

internal class LinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs), ViewScopeComponent {

    override val scope: DiScope = linkFeatureScope()
    override val view: ViewGroup = this
    /**
     * Stays null before init, or when the first child is not a LinearLayout; in that case every
     * layout change below is skipped.
     */
    private var containerView: LinearLayout? = null
    /**
     * Number of children present at init. Link views are only inserted or removed at this index or
     * later, so those earlier children are kept.
     */
    private var initChildCount = 0

    private val viewModel: LinkViewModel by lazyViewModel()

    fun init(
        onLinkClick: (videoId: String, link: String) -> Unit
    ) {
        containerView = (view.getChildAt(0) as? LinearLayout)
        initChildCount = containerView?.childCount ?: 0

        val lifecycleOwner =
            requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        bindDiToViewLifecycle()
        observeUiState(lifecycleOwner, onLinkClick)
        observeUiAction(lifecycleOwner)
    }

    private fun observeUiState(
        lifecycleOwner: LifecycleOwner,
        onLinkClick: (videoId: String, link: String) -> Unit,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (state.isClear) containerView?.let { clearView(it) }
                if (state.isActive) {
                    containerView?.addViewByLinks(
                        links = state.links,
                        onLinkClick = onLinkClick
                    )
                } else {
                    containerView?.removeViewByLinkId(state.links)
                }
                switchVisible()
            }
        }
    }

    private fun LinearLayout.addViewByLinks(
        links: List<LinkItem>,
        onLinkClick: (videoId: String, link: String) -> Unit,
    ) {
        // Example: initChildCount 1 and links A, B. A is found at index 1, so the next index is 2.
        // B is not found from index 2, so it is inserted at 2, keeping the list order.
        var index = initChildCount
        links.forEach { link ->
            index = addViewForLink(link, index, onLinkClick)
        }
    }

    // Returns the index right after the existing or newly added view for the link.
    private fun LinearLayout.addViewForLink(
        link: LinkItem,
        startIndex: Int,
        onLinkClick: (videoId: String, link: String) -> Unit,
    ): Int {
        val index = startIndex
        // Only children from startIndex onward are searched. A match is reused as is, and the next
        // link goes right after it.
        for (i in index until childCount) {
            val currentView = getChildAt(i)
            if (currentView is LinkItemView && currentView.tag == link.id.toString()) {
                return i + 1
            }
        }
        return addNewLinkView(link, index, onLinkClick)
    }

    private fun LinearLayout.addNewLinkView(
        link: LinkItem,
        index: Int,
        onLinkClick: (videoId: String, link: String) -> Unit,
    ): Int {
        val linkItemView = LinkItemView(context = context).apply {
            // The id string set as the tag is the key that lookup and removal match on.
            tag = link.id.toString()
            setLink(
                id = link.id.toString(),
                prompt = link.prompt,
                url = link.url
            ) { _, videoId, resultLink ->
                onLinkClick(link.id ?: "", videoId ?: "")
                viewModel.onLinkClicked(
                    prompt = videoId ?: "",
                    url = resultLink ?: ""
                )
            }
        }
        addView(
            linkItemView,
            index,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        )
        // The next link is inserted directly after this one.
        return index + 1
    }

    private fun LinearLayout.removeViewByLinkId(links: List<LinkItem>) {
        links.forEach { link ->
            for (i in initChildCount until childCount) {
                val currentView = getChildAt(i)
                if (currentView is LinkItemView && currentView.tag == link.id.toString()) {
                    removeView(currentView)
                    break
                }
            }
        }
    }

    private fun clearView(view: LinearLayout) {
        val count = view.childCount - initChildCount
        // When no link views were added, count is zero or less, so nothing is removed.
        if (initChildCount >= 0 && count > 0) {
            view.removeViews(initChildCount, count)
        }
    }

    private fun observeUiAction(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            viewModel.viewActions.collect { action ->
                when (action) {
                    is LinkAction.OpenUrl -> {
                        action.url?.let { link ->
                            getActivity()?.openUrl(link)
                        }
                    }
                }
            }
        }
    }

    fun switchVisible() {
        val v = containerView ?: return
        var anyChildVisible = false
        // All children are checked, including those present before init, so a visible one of those
        // keeps the strip shown.
        for (i in 0 until v.childCount) {
            if (v.getChildAt(i)?.visibility == View.VISIBLE) {
                anyChildVisible = true
                break
            }
        }
        containerView?.visibility = if (anyChildVisible) VISIBLE else GONE
    }
}
