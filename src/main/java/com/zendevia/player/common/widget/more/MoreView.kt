/*
 * A FrameLayout that shows either an icon or a logo image, taking its view model, LogoConfig and
 * ImageLoader lazily from its DI scope. init must run once the view sits in a tree with a
 * LifecycleOwner; it binds DI to the view lifecycle, then collects the view model's UI state on
 * the lifecycle scope. On each emission, a LogoConfig with showLogo draws the URL given to init,
 * plain or inside the badge; otherwise the state's icon is drawn.
 */
package com.zendevia.player.common.widget.more

import android.content.Context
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
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.imageloading.ImageViewShape
import com.zendevia.player.common.databinding.FwPlayerCommonViewMoreBinding
import com.zendevia.uikit.R
import com.zendevia.utility.setOnSingleClick
import com.zendevia.viewoptions.LogoConfig
import kotlinx.coroutines.launch

class MoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {
    override val view: View = this
    override val scope: DiScope = moreViewScope

    // View model is obtained through the factory registered in the view's DI scope
    private val viewModel: MoreViewViewModel by ParametersHolder().let { paramsHolder ->
        SynchronizedLazyImpl({
            val key = createKey("", MoreViewViewModel::class.java)
            val factory = summonFactory(key, paramsHolder) as ViewModelProvider.Factory
            val owner = view.findNearestViewModelStoreOwner()
                ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
            // The stored view model key is derived from the DI key plus this scope's id.
            ViewModelProvider(owner, factory).get(key.getViewModelKey(scope.scopeId), MoreViewViewModel::class.java)
        }, null)
    }
    /**
     * Resolved on first access; error throws IllegalStateException when the scope supplies no
     * LogoConfig.
     */
    private val logoConfig: LogoConfig by ParametersHolder().let { paramsHolder ->
        SynchronizedLazyImpl({
            (scope.provideOrNull(createKey("", LogoConfig::class.java), paramsHolder)
                ?: error("No value found for type ${LogoConfig::class.java}")) as LogoConfig
        }, null)
    }
    private val imageLoader: ImageLoader by ParametersHolder().let { paramsHolder ->
        SynchronizedLazyImpl({
            (scope.provideOrNull(createKey("", ImageLoader::class.java), paramsHolder)
                ?: error("No value found for type ${ImageLoader::class.java}")) as ImageLoader
        }, null)
    }
    /**
     * Inflated and attached during construction, so the child views exist before init or any
     * listener call.
     */
    private val binding = FwPlayerCommonViewMoreBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnClickListener(onClick: () -> Unit) {
        // Only a Logo config with isClickable false leaves the root without a listener; every
        // other config wires it.
        if (logoConfig is LogoConfig.Logo && !(logoConfig as LogoConfig.Logo).isClickable) return
        binding.root.setOnSingleClick { onClick.invoke() }
    }

    /**
     * A state with a null icon leaves whatever image is already shown.
     */
    private fun render(binding: FwPlayerCommonViewMoreBinding, uiState: MoreViewUiState) {
        uiState.icon?.let {
            binding.imgMore.setImageResource(it.drawableRes)
        }
    }

    private fun showLogo(feedElementLogoUrl: String?, showLogoWithBadge: Boolean) {
        // Only a non-null, non-empty URL gets here, which the !! calls below rely on; otherwise
        // just the badge is hidden and imgMore keeps its visibility.
        if (feedElementLogoUrl.isNullOrEmpty().not()) {
            // The plain image and the badge are exclusive: with showLogoWithBadge true, imgMore is
            // hidden.
            binding.imgMore.isVisible = !showLogoWithBadge
            binding.liveLogoBadge.isVisible = showLogoWithBadge

            if (showLogoWithBadge) {
                showLogoImageWithBadge(feedElementLogoUrl!!)
            } else {
                showLogoImage(feedElementLogoUrl!!)
            }
        } else {
            binding.liveLogoBadge.isVisible = false
        }
    }

    private fun showLogoImage(feedElementLogoUrl: String) {
        // The dimension is truncated to whole pixels and applied to all four sides.
        val padding = resources.getDimension(R.dimen.fw__space_xsmall).toInt()
        binding.imgMore.setPadding(padding, padding, padding, padding)
        val config = ImageLoaderConfig.Builder()
            .imageViewShape(
                ImageViewShape.Circular(
                    true
                )
            ).build()
        imageLoader.load(feedElementLogoUrl, binding.imgMore, config)
    }

    private fun showLogoImageWithBadge(feedElementLogoUrl: String) {
        binding.liveLogoBadge.bind(imageLoader, feedElementLogoUrl)
    }

    /**
     * Throws IllegalArgumentException before attachment to a lifecycle-owning tree; each call
     * launches one more collector.
     */
    fun init(feedElementLogoUrl: String? = null, showLogoWithBadge: Boolean = false) {
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        lifecycleOwner.lifecycleScope.launch {
            // A StateFlow hands its current value to a new collector, so the first draw follows at
            // once; collection ends when the lifecycle scope is cancelled.
            viewModel.uiState.collect { uiState ->
                if (logoConfig.showLogo) {
                    showLogo(feedElementLogoUrl, showLogoWithBadge)
                } else {
                    render(binding, uiState)
                }
            }
        }
    }
}
