/*
 * Shows a live viewer count in a label, abbreviating large numbers with thousand and million
 * strings. The owner calls init once the view is attached to a tree with a LifecycleOwner. init
 * calls bindDiToViewLifecycle, then collects the view model's uiState, updating visibility and
 * text on each emission. The view model is built lazily from a DI factory and the nearest
 * ViewModelStoreOwner.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.presentation

import android.content.Context
import com.zendevia.di.android.getViewModelKey
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewViewerCountBinding
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.getViewerCountFeatureScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.floor

internal class ViewerCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {
    companion object {
        private const val THOUSAND = 1000f
        private const val MILLION = 1000f * 1000f
    }

    override val view: View = this
    /**
     * Obtained once at construction; its scopeId also keys the view model inside the
     * ViewModelProvider.
     */
    override val scope: DiScope = getViewerCountFeatureScope()

    /**
     * Resolved on first read, which init triggers inside its coroutine after
     * bindDiToViewLifecycle; throws if no ViewModelStoreOwner is found up the view tree.
     */
    private val viewModel: ViewerCountViewModel by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            val key = createKey("", ViewerCountViewModel::class.java)
            val factory = summonFactory(key, holder) as ViewModelProvider.Factory
            val owner = requireNotNull(view.findNearestViewModelStoreOwner()) { "Cannot find ViewModelStoreOwner" }
            ViewModelProvider(owner, factory)[key.getViewModelKey(this.scope.scopeId), ViewerCountViewModel::class.java] as ViewerCountViewModel
        }, null)
    }

    /**
     * Inflated into this FrameLayout during construction, so binding.count exists before init
     * runs.
     */
    private val binding = FwLivestreamPlayerViewViewerCountBinding.inflate(LayoutInflater.from(context), this, true)

    private fun formatWithoutZero(value: Float, locale: Locale): String {
        return if (value == floor(value)) {
            // Whole numbers are formatted with no decimal places (e.g. 43 instead of 43.0)
            String.format(locale, "%.0f", value)
        } else {
            // Fractional values keep one decimal, e.g. 1.5 stays "1.5"; the locale picks the
            // decimal separator.
            String.format(locale, "%.1f", value)
        }
    }

    internal fun setCount(locale: Locale, count: Int) {
        binding.count.text = when {
            // Counts below 1000, including negatives, are shown in full without abbreviation.
            count < THOUSAND ->
                context.getString(
                    R.string.fw_livestream_player__viewer_count,
                    String.format(locale, "%d", count)
                )

            // Truncates to one decimal instead of rounding: 1999 / 100 = 19.99, floor gives 19,
            // and dividing by 10 gives 1.9. For millions, 2,560,000 / 100,000 = 25.6, floor gives
            // 25, and dividing by 10 gives 2.5.
            count < MILLION ->
                context.getString(
                    R.string.fw_livestream_player__viewer_count_k,
                    formatWithoutZero(floor(count / (THOUSAND / 10)) / 10, locale)
                )

            else ->
                context.getString(
                    R.string.fw_livestream_player__viewer_count_m,
                    formatWithoutZero(floor(count / (MILLION / 10)) / 10, locale)
                )
        }
    }

    fun init() {
        // Throws unless the view is already attached to a tree that provides a LifecycleOwner.
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        bindDiToViewLifecycle()

        // Collection runs in the owner's lifecycleScope, so it stops when that lifecycle is
        // destroyed. The text is rewritten even while the label is hidden.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                binding.count.isVisible = it.isViewerCountVisible
                setCount(it.locale, it.viewerCount)
            }
        }
    }
}
