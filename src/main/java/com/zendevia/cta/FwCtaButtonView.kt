/*
 * Shows a call-to-action button over a player and drives it from a view model's flows. Its view
 * model, animator, mode and optional style are fetched lazily from a DI scope. onViewCreated must
 * run once the view has a lifecycle owner. It installs animator callbacks that write
 * feedElementState, and it starts two collectors: one renders each button state, and the other
 * turns one-shot actions from singleEventFlow into animations, state changes or a URL launch.
 * Player visibility changes and button clicks feed actions into that same flow.
 */
package com.zendevia.cta

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.analyticsevents.cta.CtaButtonClickAnalyticsEvent
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.cta.CtaStyle
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.common.getActivity
import com.zendevia.common.openUrl
import com.zendevia.common.spToPx
import com.zendevia.common.widget.Shape
import com.zendevia.cta.databinding.FwCtaBtnCtaBinding
import com.zendevia.cta.internal.CtaAnimateAction
import com.zendevia.cta.internal.CtaButtonClickedEventData
import com.zendevia.cta.internal.CtaButtonUiState
import com.zendevia.cta.internal.CtaHideAction
import com.zendevia.cta.internal.CtaHighlightAnimator
import com.zendevia.cta.internal.CtaShowAction
import com.zendevia.cta.internal.DelayAndColorAnimation
import com.zendevia.cta.internal.HiddenAnimation
import com.zendevia.cta.internal.HighlightedAnimation
import com.zendevia.cta.internal.CallToActionViewModel
import com.zendevia.cta.internal.OpenUrlAction
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.utility.setOnSingleClick
import com.zendevia.viewoptions.CtaOption
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Button container that also acts as a DI component, so its dependencies resolve from the scope
 * returned by getCtaFeatureScope.
 */
internal class FwCtaButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view = this
    override val scope: DiScope = getCtaFeatureScope()

    internal val binding = FwCtaBtnCtaBinding.inflate(LayoutInflater.from(context), this)

    // The view model is obtained from the nearest ViewModelStoreOwner using the DI-provided factory
    internal val viewModel: CallToActionViewModel by SynchronizedLazyImpl({
        // The key has an empty qualifier. The store key below includes scope.scopeId, so a shared
        // ViewModelStoreOwner holds a separate CallToActionViewModel for each scope.
        val key = createKey("", CallToActionViewModel::class.java)
        val factory = summonFactory(key, ParametersHolder()) as ViewModelProvider.Factory
        // Throws if no owner is found, so viewModel must not be read before the view sits in a
        // hierarchy that has one.
        val owner = requireNotNull(view.findNearestViewModelStoreOwner()) { "Cannot find ViewModelStoreOwner" }
        ViewModelProvider(owner, factory).get(key.getViewModelKey(scope.scopeId), CallToActionViewModel::class.java)
    }, null)

    /**
     * Resolved on first use and throws IllegalStateException if the scope has no binding, unlike
     * ctaStyle, which may be absent.
     */
    internal val ctaAnimationManager: CtaHighlightAnimator by SynchronizedLazyImpl({
        val key = createKey("", CtaHighlightAnimator::class.java)
        (scope.provideOrNull(key, ParametersHolder())
            ?: throw IllegalStateException("No value found for type ${CtaHighlightAnimator::class.java}")) as CtaHighlightAnimator
    }, null)

    internal val ctaMode: CtaOption.CtaMode by SynchronizedLazyImpl({
        val key = createKey("", CtaOption.CtaMode::class.java)
        (scope.provideOrNull(key, ParametersHolder())
            ?: throw IllegalStateException("No value found for type ${CtaOption.CtaMode::class.java}")) as CtaOption.CtaMode
    }, null)

    /**
     * Looked up under the qualifier "CTA_STYLE_QUALIFIER". A null result means the default
     * tint-only styling in render.
     */
    private val ctaStyle: CtaStyle? by lazy {
        scope.provideOrNull(createKey("CTA_STYLE_QUALIFIER", CtaStyle::class.java), ParametersHolder()) as CtaStyle?
    }

    internal fun FwCtaBtnCtaBinding.render(ctaButtonUiState: CtaButtonUiState) {
        // GONE rather than INVISIBLE, so a hidden button gives up its layout space.
        cta.visibility = if (ctaButtonUiState.isVisible) VISIBLE else GONE
        cta.alpha = ctaButtonUiState.alpha
        cta.text = ctaButtonUiState.text
        val style = ctaStyle
        // Custom styling applies as soon as any one style field is set. A fresh background
        // drawable is built on every render in that case.
        if (style.getHasSetting()) {
            val baseDrawable = MaterialShapeDrawable().apply {
                fillColor = ColorStateList.valueOf(ctaButtonUiState.color)
            }

            // An oval becomes pill corners. A null shape defaults to a rounded rectangle, and any
            // other shape keeps the drawable's default corners.
            if (style.getOrDefaultShape() == Shape.SHAPE_OVAL) {
                baseDrawable.setCornerSize(ShapeAppearanceModel.PILL)
            } else if (style.getOrDefaultShape() == Shape.SHAPE_ROUND_RECTANGLE) {
                val cornersRadius = resources.getDimension(R.dimen.fw_cta__rounded_corners_radius)
                baseDrawable.shapeAppearanceModel = baseDrawable.shapeAppearanceModel.withCornerSize(cornersRadius)
            }

            // The shape is inset by the button's own vertical insets, so the custom background
            // occupies the same area as the one it replaces.
            val layerDrawable = InsetDrawable(
                baseDrawable,
                0,
                cta.insetTop,
                0,
                cta.insetBottom
            )

            // Pixel units are used because getOrDefaultFontSize already returns pixels, for
            // example 14sp converted with the display density.
            cta.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getOrDefaultFontSize(context))
            cta.setTextColor(style.getOrDefaultTextColor())
            cta.background = layerDrawable
        } else {
            // With no style set, only the tint of the inflated background changes, and its shape
            // is kept.
            cta.background.setTint(ctaButtonUiState.color)
        }
    }

    private fun setupAnimationManagerListeners(
        onGeneralEventCallback: (GeneralTrackingEvent) -> Unit,
    ) {
        // The view model outlives the view, so wasHandled limits CtaVisited to one report per view
        // model. Setting initialized makes later visibility changes emit CtaShowAction instead of
        // restarting the animation.
        ctaAnimationManager.highlightCompleteCallback = {
            if (!viewModel.wasHandled) {
                onGeneralEventCallback.invoke(GeneralTrackingEvent.CtaVisited)
                viewModel.wasHandled = true
            }
            viewModel.initialized.set(true)
        }

        // An alpha update keeps the color already in ctaTypeFlow. The color callback below does
        // the opposite, so each callback changes only its own channel.
        ctaAnimationManager.alphaUpdateCallback = { alpha ->
            viewModel.feedElementState.value = DelayAndColorAnimation(
                viewModel.resolveCtaTypeTranslation().orEmpty(),
                alpha,
                viewModel.ctaTypeFlow.value.color
            )
        }

        ctaAnimationManager.colorUpdateCallback = { color ->
            viewModel.feedElementState.value = DelayAndColorAnimation(
                viewModel.resolveCtaTypeTranslation().orEmpty(),
                viewModel.ctaTypeFlow.value.alpha,
                color
            )
        }

        // After the animation, CtaShowAction makes the collector switch to HighlightedAnimation.
        ctaAnimationManager.animationEndCallback = {
            viewModel.singleEventFlow.tryEmit(CtaShowAction)
        }
    }

    internal fun getEndColor(): Int {
        val style = ctaStyle
        // With a style set, the color is the style's backgroundColor, which can still be null. For
        // example, a style with only fontSize set falls through to the fixed ARGB fallback.
        // Without a style, the color is the button's current tint.
        return (if (style.getHasSetting()) ctaStyle?.backgroundColor else binding.cta.backgroundTintList?.defaultColor)
            ?: 0xFF3A86FF.toInt()
    }

    /**
     * True only for a non-null style with at least one of shape, backgroundColor, textColor or
     * fontSize non-null. A style with all four null counts as no style.
     */
    private fun CtaStyle?.getHasSetting() = this != null && listOf(
        this.shape,
        this.backgroundColor,
        this.textColor,
        this.fontSize
    ).any { it != null }

    private fun CtaStyle?.getOrDefaultFontSize(context: Context) =
        this?.fontSize ?: 14F.spToPx(context).toFloat()

    private fun CtaStyle?.getOrDefaultShape() = this?.shape ?: Shape.SHAPE_ROUND_RECTANGLE

    private fun CtaStyle?.getOrDefaultTextColor() = this?.textColor ?: Color.WHITE

    internal fun setCtaMode(ctaMode: CtaOption.CtaMode) {
        // Applied as both horizontal margins in every handled mode.
        val fw8dp = resources.getDimension(com.zendevia.uikit.R.dimen.fw__space_normal).toInt()

        with(binding.cta) {
            val updatedLayoutParams = when (ctaMode) {
                CtaOption.CtaMode.FULL_WIDTH -> LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // COMPACT edits the current params in place, so their gravity and height stay. The
                // width is half the root's current width, for example 1080 px becomes 540 px. A
                // root that has not been laid out yet gives a width of 0.
                CtaOption.CtaMode.COMPACT -> (layoutParams as LayoutParams).also {
                    it.width = (binding.root.width * COMPACT_RATIO).toInt()
                }

                CtaOption.CtaMode.SIZE_TO_FIT -> LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )

                else -> return
            }
            // Called from the render collector before each non-empty render, so the layout always
            // follows the injected mode.
            updatedLayoutParams.setMargins(fw8dp, 0, fw8dp, 0)
            layoutParams = updatedLayoutParams
        }
    }

    fun onPlayerVisibilityChanged(isVisible: Boolean) {
        // Hiding the player always hides the button. Showing it emits nothing when there is no
        // current feed element.
        if (!isVisible) {
            viewModel.singleEventFlow.tryEmit(CtaHideAction)
        } else {
            viewModel.feedRepository.getCurrentFeedElement(true)?.let { currentElement ->
                viewModel.singleEventFlow.tryEmit(
                    if (currentElement.products.isEmpty() && viewModel.resolveCtaTypeTranslation() != null) {
                        if (!viewModel.initialized.get()) {
                            CtaAnimateAction
                        } else {
                            CtaShowAction
                        }
                    } else {
                        CtaHideAction
                    }
                )
            }
        }
    }

    fun onViewCreated(
        videoDurationInMillis: Long,
        onGeneralEventCallback: (GeneralTrackingEvent) -> Unit,
    ) {
        // Throws if the view has no lifecycle owner yet, so this must be called after the view is
        // attached. Both collectors below run in that owner's lifecycleScope.
        requireNotNull(findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
            .also { lifecycleOwner ->
                bindDiToViewLifecycle()
                setupAnimationManagerListeners(onGeneralEventCallback)

                with(lifecycleOwner) {
                    lifecycleScope.launch {
                        viewModel.ctaTypeFlow.collect {
                            // States with null or empty text are skipped, so an unlabeled state
                            // never changes visibility, size or style.
                            if (it.text.isNullOrEmpty().not()) {
                                setCtaMode(ctaMode)
                                binding.render(it)
                            }
                        }
                    }

                    lifecycleScope.launch {
                        // Animation and visibility changes go through feedElementState. The labels
                        // use an empty string when no translation resolves.
                        viewModel.singleEventFlow.collectLatest {
                            when (it) {
                                is CtaAnimateAction -> ctaAnimationManager.startAnimations(
                                    videoDurationInMillis,
                                    getEndColor()
                                )

                                is CtaShowAction -> viewModel.feedElementState.value = HighlightedAnimation(
                                    viewModel.resolveCtaTypeTranslation().orEmpty(),
                                    getEndColor()
                                )

                                is CtaHideAction -> viewModel.feedElementState.value = HiddenAnimation(
                                    viewModel.resolveCtaTypeTranslation().orEmpty(),
                                    getEndColor()
                                )

                                is OpenUrlAction -> this@FwCtaButtonView.getActivity()?.apply {
                                    // The URL is opened only when the view can reach an Activity.
                                    // Otherwise the action is dropped.
                                    openUrl(it.url)
                                }
                            }
                        }
                    }
                }
            }

        binding.cta.setOnSingleClick {
            // A livestream's call to action comes from its trailer video
            val currentFeedElement = viewModel.feedRepository.getCurrentFeedElement(true)
            val video = when (currentFeedElement) {
                is Video -> currentFeedElement
                is Livestream -> currentFeedElement.trailer
                else -> null
            }
            // A click builds event data only when a video (or a livestream's trailer) has a
            // callToAction and a label resolves. In every other case the click does nothing.
            val callToActionEvent = if (video != null) {
                video.callToAction?.let { callToAction ->
                    viewModel.resolveCtaTypeTranslation()?.let { label ->
                        CtaButtonClickedEventData(
                            label = label,
                            actionUrl = callToAction.actionUrl,
                            actionType = callToAction.type,
                            trackUrl = callToAction.trackUrl,
                            id = video.id,
                            feedElement = video
                        )
                    }
                }
            } else {
                null
            }

            callToActionEvent?.let { eventData ->
                onGeneralEventCallback.invoke(GeneralTrackingEvent.CtaClicked)
                // The analytics event describes the current feed element, which for a livestream
                // is the livestream itself and not the trailer used for the URL.
                viewModel.feedRepository.getCurrentFeedElement(true)?.let {
                    viewModel.analyticsReporter.report(
                        CtaButtonClickAnalyticsEvent(
                            label = eventData.label,
                            actionUrl = eventData.actionUrl,
                            videoInfo = it.toVideoInfo(
                                embedInstanceId = viewModel.embedInstanceId,
                                feedType = viewModel.feedResourceInfoProvider.feedType,
                                channelId = viewModel.feedResourceInfoProvider.channelId,
                                playlistId = viewModel.feedResourceInfoProvider.playlistId
                            )
                        )
                    )
                }

                // When isEnabled is false, the click is still tracked and reported, but no URL is
                // opened.
                if (viewModel.isEnabled) {
                    viewModel.singleEventFlow.tryEmit(
                        OpenUrlAction(
                            url = eventData.actionUrl
                        )
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Share of the root width that the button takes in COMPACT mode.
         */
        const val COMPACT_RATIO = 0.5
    }
}
