/*
 * Shows a live viewer count as a label inside a FrameLayout and hides it when the count is
 * disabled or zero. The view model is resolved lazily through the DI factory and the nearest
 * ViewModelStoreOwner. init() must be called once the view sits in a tree with a LifecycleOwner,
 * because it binds DI to the view's lifecycle and collects the UI state. Each emission sets the
 * label's visibility and formats the count as a plain plural, as thousands or as millions.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.presentation

import android.content.Context
import com.zendevia.di.android.getViewModelKey
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewViewerCountV2Binding
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.getViewerCountFeatureScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.floor

internal class ViewerCountViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :  FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = getViewerCountFeatureScope()

    // Resolves the view model through the DI factory and the nearest ViewModelStoreOwner
    private val viewModel: ViewerCountViewModel by run {
        val paramsHolder = ParametersHolder()
        SynchronizedLazyImpl({
            val key = createKey("", ViewerCountViewModel::class.java)
            val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
            // requireNotNull throws IllegalArgumentException with this message when no owner is
            // found.
            val owner = requireNotNull(view.findNearestViewModelStoreOwner()) {
                "Cannot find ViewModelStoreOwner"
            }
            // The store lookup is keyed with this view's scope id as well as the class key.
            ViewModelProvider(owner, factory)[key.getViewModelKey(this.scope.scopeId), ViewerCountViewModel::class.java] as ViewerCountViewModel
        }, null)
    }

    private val binding = FwLivestreamPlayerViewViewerCountV2Binding.inflate(
        LayoutInflater.from(context), this, true,
    )

    /**
     * This override and the ones below only forward to the ViewScopeComponent defaults.
     */
    override fun bindDiToViewLifecycle() {
        super<ViewScopeComponent>.bindDiToViewLifecycle()
    }

    fun init() {
        // Throws IllegalArgumentException if neither this view nor its parents carry a
        // LifecycleOwner.
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) {
            "Cannot find LifecycleOwner"
        }
        bindDiToViewLifecycle()

        // Collection is cancelled together with the owner's lifecycleScope, and the view model is
        // first resolved when this coroutine starts.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collectLatest { uiState ->
                binding.count.isVisible = uiState.isViewerCountVisible && uiState.viewerCount > 0
                setCount(uiState.locale, uiState.viewerCount)
            }
        }
    }

    private fun setCount(locale: Locale, count: Int) {
        // The Int count is compared against the Float constants: 999 takes the plural branch and
        // 1000 takes the thousands branch.
        if (count < THOUSAND) {
            val formatted = String.format(locale, "%d", count)
            binding.count.text = context.resources.getQuantityString(
                R.plurals.fw_livestream_player__viewers,
                count,
                formatted,
            )
        } else if (count < MILLION) {
            // An Int divided by a Float gives a Float, cut down to one decimal: 1500 becomes 1.5
            // and shows "1.5", while 2000 becomes 2.0 and shows "2".
            val formatted = formatWithoutZero(floor(count / (THOUSAND / 10)) / 10, locale)
            binding.count.text = context.getString(R.string.fw_livestream_player__viewers_count_by_k, formatted)
        } else {
            // Same flooring as above, in millions: 2,345,678 / 100,000 = 23.45678, floored to 23,
            // which gives 2.3. Flooring also keeps 999,999 at 999.9 in the thousands branch
            // instead of rounding it up to 1000.
            val formatted = formatWithoutZero(floor(count / (MILLION / 10)) / 10, locale)
            binding.count.text = context.getString(R.string.fw_livestream_player__viewers_count_by_m, formatted)
        }
    }

    /**
     * The format uses the locale's decimal separator, so 1.5 shows as 1,5 under a German locale.
     */
    private fun formatWithoutZero(value: Float, locale: Locale): String {
        // Whole values drop the decimal. Other values keep the one digit the caller left.
        return if (value == floor(value)) {
            String.format(locale, "%.0f", value)
        } else {
            String.format(locale, "%.1f", value)
        }
    }

    override fun unbindDi() {
        super<ViewScopeComponent>.unbindDi()
    }

    override fun onScopeUnBinding() {
        super<ViewScopeComponent>.onScopeUnBinding()
    }

    companion object {
        private const val THOUSAND = 1_000F
        private const val MILLION = 1_000_000F
    }
}
