/*
 * Shows one close image, asks a scoped view model what to render, and forwards its close action to
 * a callback supplied by the caller. The view model is built lazily through the DI factory and
 * kept on the nearest ViewModelStoreOwner, so init must run once the view is attached below
 * lifecycle and store owners.
 */
package com.zendevia.player.common.widget.enhance

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.widget.WidgetImage
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.databinding.FwPlayerCommonViewCloseBinding
import com.zendevia.uikit.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View
        get() = this

    override val scope: DiScope = closeFeatureScope

    private val binding: FwPlayerCommonViewCloseBinding =
        FwPlayerCommonViewCloseBinding.inflate(LayoutInflater.from(context), this, true)

    private val holder = ParametersHolder()

    /**
     * Resolved on first use inside init, not at construction.
     */
    private val viewModel by lazy {
        val key = createKey("", CloseViewModel::class.java)
        val factory = summonFactory(
            this,
            key,
            holder
        ) as ViewModelProvider.Factory
        val storeOwner = this.view.findNearestViewModelStoreOwner()
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
        // ViewModelProvider returns the instance already stored under this key, so lookups with
        // the same scope id share one view model.
        ViewModelProvider(
            storeOwner,
            factory
        )[getViewModelKey(
            key,
            scope.scopeId
        ), CloseViewModel::class.java]
    }

    fun init(
        onCloseClickListener: () -> Unit = {},
    ) {
        // Throws before anything is bound when the view tree has no lifecycle owner.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()

        binding.root.setOnClickListener {
            viewModel.onClicked()
        }
        // Renders one snapshot only, and later state changes are not observed here.
        renderUiState(binding, viewModel.uiState)
        // Collected in the owner's lifecycleScope, so the callback stops once that lifecycle is
        // destroyed.
        viewModel.uiActionFlow.onEach { uiAction ->
            when (uiAction) {
                CloseUiAction.OnCloseClicked -> onCloseClickListener()
            }
        }.launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun getCloseIcon(
        customCloseIcon: WidgetImage?,
    ): Drawable? {
        // Falls back to the kit's close drawable when no custom resource is given.
        val closeIcon = customCloseIcon?.drawableRes ?: R.drawable.fw__ic_close
        // mutate keeps tinting from changing other users of the same resource.
        val drawable = ContextCompat.getDrawable(context, closeIcon)?.mutate()
        customCloseIcon?.tintColor?.let { tintColor ->
            drawable?.setTint(tintColor)
        }
        return drawable
    }

    private fun renderUiState(binding: FwPlayerCommonViewCloseBinding, uiState: CloseUiState) {
        // Hides the whole view, not just the image, when close is not wanted.
        isVisible = uiState.isCloseVisible

        val icon = if (uiState.isCloseVisible) {
            getCloseIcon(uiState.customCloseIcon)
        } else {
            ContextCompat.getDrawable(
                context,
                R.drawable.fw__ic_close
            )
        }

        binding.imgClose.setImageDrawable(icon)
    }
}
