/*
 * Hosts the shopping experience as a bottom sheet: a pager of shopping screens with a header, a
 * cart icon and a footer of primary and secondary call-to-action buttons. setParentScopeId must
 * run first, because it binds DI to the parent scope and resolves the shared and sheet-level view
 * models that everything else reads. showProducts then builds the pager, configures the
 * BasicBottomSheetBehavior, launches collectors on bottomSheetScope and seeds the shared
 * ShoppingState with the first product. State flows from the view models into the views through
 * those collectors, while CTA clicks go back through tracking, validation and the click listeners
 * held by ShoppingImpl. release() tears all of this down, and showProducts can then set it up
 * again.
 */
package com.zendevia.shopping.internal.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.product.Product
import com.zendevia.datatracking.ShoppingEvent
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.error.shopping.ShoppingError
import com.zendevia.logger.LogTarget
import com.zendevia.shopping.ShoppingCtaButtonOptions
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.databinding.FwShoppingShoppingBottomSheetBinding
import com.zendevia.shopping.internal.ShoppingImpl
import com.zendevia.shopping.internal.ShoppingPagerAdapter
import com.zendevia.shopping.internal.buildAttributesSelection
import com.zendevia.shopping.internal.hasCustomCta
import com.zendevia.shopping.internal.shared.DismissEvent
import com.zendevia.shopping.internal.shared.ExpandEvent
import com.zendevia.shopping.internal.shared.OverscrollEvent
import com.zendevia.shopping.internal.shared.ShowAllProductsEvent
import com.zendevia.shopping.internal.color
import com.zendevia.shopping.internal.drawable
import com.zendevia.shopping.internal.setTintColor
import com.zendevia.shopping.R
import com.zendevia.common.getActivity
import com.zendevia.common.openUrl
import com.zendevia.shopping.internal.shared.OpenURL
import com.zendevia.shopping.internal.shared.RefreshEvent
import com.zendevia.shopping.internal.shared.ScreenType
import com.zendevia.shopping.internal.shared.ShoppingState
import com.zendevia.shopping.internal.shared.ShoppingViewModel
import com.zendevia.shopping.internal.toProductPayload
import com.zendevia.shopping.view.ProductKeyMoment
import com.zendevia.utility.setOnSingleClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The view is only built in code from a Context, so the lint check for XML-inflatable constructors
 * is suppressed.
 */
@SuppressLint("ViewConstructor")
internal class ShoppingBottomSheet(context: Context) : FrameLayout(context), ViewScopeComponent, LifecycleObserver {

    /**
     * Set only by setParentScopeId and later handed to the pager adapter; reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var parentScopeId: String

    /**
     * These three values are applied to a new pager adapter in showProducts only when all of them
     * are non-null; if any one is null, the sizes are not restored.
     */
    internal var screenSize: Float? = null
    internal var currentFragment: Int? = null
    internal var activeProductIndex: Int? = null

    internal lateinit var viewModel: BottomSheetViewModel
    internal lateinit var sharedViewModel: ShoppingViewModel
    /**
     * Stays null until showProducts runs, so a call to show() before then only changes visibility.
     */
    internal var behavior: BasicBottomSheetBehavior<*>? = null

    private var lifecycle: Lifecycle? = null

    internal var listener: BottomSheetListener? = null
    private var shoppingListener: ((ShoppingTrackingEvent) -> Unit)? = null

    /**
     * SupervisorJob keeps one failing collector from cancelling its siblings. release() cancels
     * only the children, so the scope stays usable for a later showProducts.
     */
    private val bottomSheetScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main,
    )

    /**
     * Exposes this view to ViewScopeComponent; findNearestViewModelStoreOwner in setParentScopeId
     * starts its search from here.
     */
    override val view: View = this
    override val scope: DiScope = EmptyScope()

    /**
     * The layout is inflated and attached to this FrameLayout during construction, so every child
     * view exists before any other method runs.
     */
    internal val binding: FwShoppingShoppingBottomSheetBinding =
        FwShoppingShoppingBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved from the DI scope on first access only. It therefore needs setParentScopeId to have
     * bound DI first, and the cast throws if the scope provides nothing.
     */
    private val shoppingImpl: ShoppingImpl by run {
        val parametersHolder = ParametersHolder()
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", ShoppingImpl::class.java), parametersHolder) as ShoppingImpl
        }, null)
    }
    /**
     * Created on first use on the main looper; release() removes everything still queued on it.
     */
    private val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Mirrors the parent lifecycle's resumed state into the shared view model, reached through the
     * sheet view model. showProducts registers it and release() removes it.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            viewModel.sharedViewModel.isResumed = true
        }

        override fun onPause(owner: LifecycleOwner) {
            viewModel.sharedViewModel.isResumed = false
        }
    }

    /**
     * Opens the sheet on the current screen. The products list opens half-expanded and every other
     * screen opens fully expanded.
     */
    internal fun show() {
        visibility = VISIBLE

        val displayMetrics = Resources.getSystem().displayMetrics

        // maxHeight is the full physical display height in pixels: a 2340 px tall display gives
        // 2340. The value comes from system metrics, not from the window.
        behavior?.maxHeight = (displayMetrics.heightPixels.toFloat() * 1f).toInt()
        behavior?.state =
            if (sharedViewModel.screenState.value.type == ScreenType.PRODUCTS) {
                BottomSheetBehavior.STATE_HALF_EXPANDED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
    }

    override fun bindDiToViewLifecycle() {
        super<ViewScopeComponent>.bindDiToViewLifecycle()
    }

    override fun bindDiToViewLifecycle(owner: LifecycleOwner) {
        super<ViewScopeComponent>.bindDiToViewLifecycle(owner)
    }

    /**
     * Order matters here. DI is re-bound to the parent scope before either view model is resolved,
     * because both lookups go through that scope.
     */
    fun setParentScopeId(parentScopeId: String) {
        this.parentScopeId = parentScopeId
        super.unbindDi()
        super.bindDi(parentScopeId)

        val sharedParametersHolder = ParametersHolder()
        val sharedViewModelKey = createKey("", ShoppingViewModel::class.java)
        // A missing ShoppingViewModel fails fast with an IllegalStateException instead of leaving
        // the lateinit unset.
        sharedViewModel = (
            scope.provideOrNull(sharedViewModelKey, sharedParametersHolder)
                ?: error("No value found for type ${ShoppingViewModel::class.java}")
            ) as ShoppingViewModel

        val parametersHolder = ParametersHolder()
        val viewModelKey = createKey("", BottomSheetViewModel::class.java)
        val factory = summonFactory(viewModelKey, parametersHolder) as ViewModelProvider.Factory
        val owner = view.findNearestViewModelStoreOwner()
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
        // The instance is stored in the nearest ViewModelStoreOwner under a key derived from the
        // scope id. The same owner and scope id therefore return the same BottomSheetViewModel
        // when the view is recreated.
        viewModel = ViewModelProvider(owner, factory)
            .get(viewModelKey.getViewModelKey(scope.scopeId), BottomSheetViewModel::class.java)
    }

    /**
     * Teardown. It stops the shared scope, detaches the observers and behavior listener, cancels
     * the collectors, drops queued pager switches, clears the adapter and unbinds DI.
     */
    fun release() {
        // The guard prevents an UninitializedPropertyAccessException when release() runs before
        // setParentScopeId.
        if (::sharedViewModel.isInitialized) {
            sharedViewModel.scope.cancel()
        }

        lifecycle?.removeObserver(lifecycleObserver)
        behavior?.listener = null

        bottomSheetScope.coroutineContext.cancelChildren()
        uiHandler.removeCallbacksAndMessages(null)

        // Clearing the adapter detaches the pager's page fragments from this view.
        binding.bottomSheetPager.adapter = null
        super.unbindDi()
    }

    /**
     * Handles the secondary CTA. It tracks the click first, then validates the product and unit,
     * then delegates the click or opens the product's custom URL.
     */
    private fun onSecondaryCtaClick(view: View) = with(viewModel) {
        val shoppingState = sharedViewModel.state.value
        val productUnit = shoppingState?.findMatchingUnit()
        val product = shoppingState?.currentProduct
        val customCTATitle = product?.customCTATitle.orEmpty()
        shoppingState?.let {
            // The final false flag marks this as the secondary button; onCtaClick sends true for a
            // custom primary CTA. Only STATE_EXPANDED counts as FULL, so a half-expanded sheet
            // reports PARTIAL.
            sharedViewModel.trackEvent(
                ShoppingTrackingEvent.CustomCtaButtonClick(
                    it.toProductPayload(),
                    if (sharedViewModel.sheetState.value == BottomSheetBehavior.STATE_EXPANDED) {
                        ShoppingEvent.EventTrackingDrawerState.FULL
                    } else {
                        ShoppingEvent.EventTrackingDrawerState.PARTIAL
                    },
                    it.findMatchingUnit()?.url.orEmpty(),
                    customCTATitle,
                    false,
                ),
            )
        }
        val productId = product?.id
        val productUnitId = productUnit?.id
        val productUnitUrl = productUnit?.url
        val customCTAUrl = product?.customCTAUrl
        // Checks run in order and only the first missing value is reported. A null product id
        // hides any missing unit id or URL.
        when {
            productId == null -> shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.NullProductId)
            productUnitId == null -> shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.NullProductUnitId)
            productUnitUrl == null -> shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.NullProductUrl)
            else -> {
                val videoInfo = sharedViewModel.getVideoInfo()
                val secondaryClickListener = shoppingImpl.onCtaSecondaryButtonClickListener
                if (secondaryClickListener == null) {
                    // With no secondary listener, the product's customCTAUrl is opened. When that
                    // URL is null, observeEvents ignores the OpenURL.
                    sharedViewModel.emitEffect(OpenURL(customCTAUrl))
                } else {
                    secondaryClickListener.onCtaSecondaryButtonClick(
                        productId,
                        productUnitId,
                        productUnitUrl,
                        videoInfo,
                        sharedViewModel.state.value!!.currentProduct,
                    )
                }
                // Cancelling the previous job first means only one secondary-button timeout runs
                // at a time, even on repeated taps.
                ctaSecondaryButtonTimeoutJob?.cancel()
                ctaSecondaryButtonTimeoutJob = viewModelScope.launch {
                    onSecondaryCtaButtonClick()
                }
            }
        }
    }

    private fun setupClickListeners(
        binding: FwShoppingShoppingBottomSheetBinding,
    ) = with(binding) {
        // Back and cart use the single-click helper, while both CTA buttons use plain click
        // listeners.
        ivNavigateBack.setOnSingleClick {
            sharedViewModel.onBackPressed()
        }
        btnCta.setOnClickListener {
            onCtaClick(it)
        }
        btnCtaSecondary.setOnClickListener {
            onSecondaryCtaClick(it)
        }
        ivShoppingCart.setOnSingleClick {
            sharedViewModel.onCartClick()
        }
    }

    /**
     * Handles the primary CTA. It resolves a stale selection first, then tracks the click under
     * the custom or standard event, then validates and delegates like the secondary button.
     */
    private fun onCtaClick(view: View) = with(viewModel) {
        val hasCustomCta = sharedViewModel.state.value?.currentProduct?.hasCustomCta == true
        val shoppingState = sharedViewModel.state.value
        if (shoppingState == null) {
            // A null state is reported here, but execution continues. The later checks then see a
            // null product and report NullProductId as well.
            shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.InvalidState)
        }
        val currentState = sharedViewModel.state.value
        // True when the user has picked attributes but no product unit matches them. For example,
        // a size and colour pair that is not stocked emits RefreshEvent and stops before any
        // tracking.
        val invalidState =
            currentState != null &&
                currentState.currentUserSelection.any() &&
                currentState.findMatchingUnit() == null
        if (invalidState) {
            sharedViewModel.emitEffect(RefreshEvent.INSTANCE)
            return@with
        }
        val productUnit = shoppingState?.findMatchingUnit()
        // check if there is a custom CTA for the product
        if (hasCustomCta) {
            val product = shoppingState?.currentProduct
            shoppingState?.let {
                sharedViewModel.trackEvent(
                    ShoppingTrackingEvent.CustomCtaButtonClick(
                        it.toProductPayload(),
                        if (sharedViewModel.sheetState.value == BottomSheetBehavior.STATE_EXPANDED) {
                            ShoppingEvent.EventTrackingDrawerState.FULL
                        } else {
                            ShoppingEvent.EventTrackingDrawerState.PARTIAL
                        },
                        it.findMatchingUnit()?.url.orEmpty(),
                        product?.customCTATitle.orEmpty(),
                        true,
                    ),
                )
            }
        } else {
            val ctaButtonLabel =
                when (shoppingImpl.viewOptions.value.productDetailsOptions.shoppingCtaButtonOptions.text) {
                    ShoppingCtaButtonOptions.Text.ADD_TO_CART -> ShoppingEvent.AddToCart.CtaLabel.ADD_TO_CART
                    ShoppingCtaButtonOptions.Text.SHOP_NOW,
                    ShoppingCtaButtonOptions.Text.NONE,
                    -> ShoppingEvent.AddToCart.CtaLabel.SHOP_NOW
                }
            shoppingState?.let {
                sharedViewModel.trackEvent(
                    ShoppingTrackingEvent.CtaButtonClick(
                        it.toProductPayload(),
                        if (sharedViewModel.sheetState.value == BottomSheetBehavior.STATE_EXPANDED) {
                            ShoppingEvent.EventTrackingDrawerState.FULL
                        } else {
                            ShoppingEvent.EventTrackingDrawerState.PARTIAL
                        },
                        it.findMatchingUnit()?.url.orEmpty(),
                        ctaButtonLabel,
                    ),
                )
            }
        }

        val product = shoppingState?.currentProduct
        val productId = product?.id
        val productUnitId = productUnit?.id
        val productUnitUrl = productUnit?.url
        // A custom CTA opens the product's own URL; otherwise the matched unit's URL is used.
        val customCTAUrl =
            if (hasCustomCta) product?.customCTAUrl else productUnit?.url

        when {
            productId == null -> shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.NullProductId)
            productUnitId == null -> shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.NullProductUnitId)
            productUnitUrl == null -> shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.NullProductUrl)
            else -> {
                val videoInfo = sharedViewModel.getVideoInfo()
                val cartActionListener = shoppingImpl.onCtaButtonClickListener
                // With no cart listener, the URL still opens, and the missing listener is both
                // reported as an error and logged externally.
                if (cartActionListener == null) {
                    sharedViewModel.emitEffect(OpenURL(customCTAUrl))
                    shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.NullCartActionListener)
                    logger.w(
                        "OnCtaButtonClickListener not set!\nUse FireworkSdk.shopping.setOnCartActionListener() to set the listener",
                        LogTarget.EXTERNAL,
                    )
                } else {
                    cartActionListener.onCtaButtonClick(
                        productId,
                        productUnitId,
                        productUnitUrl,
                        videoInfo,
                        sharedViewModel.state.value!!.currentProduct,
                    )
                }
                // Same restart rule as the secondary button: the previous primary timeout is
                // cancelled before a new one starts.
                ctaButtonTimeoutJob?.cancel()
                ctaButtonTimeoutJob = viewModelScope.launch {
                    onPrimaryCtaButtonClick()
                }
            }
        }
    }

    /**
     * Builds the whole sheet for one feed element. Each call launches four new collectors, so
     * release() must run between two calls for the same view.
     */
    internal fun showProducts(
        feedElement: FeedElement,
        products: List<Product>,
        productKeyMoments: List<ProductKeyMoment>,
        parentLifecycle: Lifecycle,
        fragmentManager: FragmentManager,
    ) {
        this.lifecycle = parentLifecycle
        parentLifecycle.addObserver(lifecycleObserver)
        // The cast to FragmentActivity throws ClassCastException when the view's context is not
        // one; the adapter is tied to that activity's lifecycle.
        binding.bottomSheetPager.adapter =
            ShoppingPagerAdapter(
                parentScopeId,
                shoppingImpl,
                fragmentManager,
                (context as FragmentActivity).lifecycle,
            )
        if (screenSize != null && currentFragment != null && activeProductIndex != null) {
            (binding.bottomSheetPager.adapter as? ShoppingPagerAdapter)?.updateFragmentSizes(
                screenSize!!,
                currentFragment!!,
                activeProductIndex!!,
            )
        }
        // Swiping is off, so pages change only through setCurrentItem in observeScreenChanges. The
        // pager also does not save or restore its own state with its parent.
        binding.bottomSheetPager.isUserInputEnabled = false
        binding.bottomSheetPager.isSaveFromParentEnabled = false
        setupClickListeners(binding)

        val bottomSheetBehavior = binding.setupBottomSheetBehavior()
        bottomSheetBehavior.run {
            // The sheet starts collapsed; show() later moves it to half-expanded or expanded.
            state = BottomSheetBehavior.STATE_COLLAPSED
            setupListeners()
            setupBottomSheetSize()
        }
        behavior = bottomSheetBehavior
        // The collectors start before the shared state is seeded, so the state update and the
        // setScreen call below reach collectors that are already running.
        bottomSheetScope.launch { observeBottomSheetState() }
        bottomSheetScope.launch { observeScreenChanges() }
        bottomSheetScope.launch { observeEvents() }
        sharedViewModel.run {
            this.feedElement = feedElement
            if (products.isNotEmpty()) {
                this.productKeyMoments = productKeyMoments
                // Finds the key moment whose product has the same id as the first product; the
                // result is null when none matches.
                val firstProductKeyMoment = productKeyMoments.firstOrNull { keyMoment ->
                    keyMoment.product.id == products.first().id
                }
                val product = products.first()
                // The first product becomes the current one, with its default attribute selection
                // and no highlighted products.
                stateMutable.update {
                    ShoppingState(
                        productsList = products,
                        currentUserSelection = product.buildAttributesSelection(),
                        currentProduct = products.first(),
                        userIntentionAttribute = null,
                        currentProductHasKeyMoment = this.productKeyMoments.any {
                            it.product.id == product.id
                        },
                        onKeyMomentClicked = firstProductKeyMoment?.onClicked,
                        highlightedProductIds = emptyList(),
                    )
                }
                setScreen(ScreenType.PRODUCTS, false)
            } else {
                // With an empty product list the state is cleared to null. The CTA handlers then
                // report InvalidState or NullProductId.
                stateMutable.value = null
            }
        }
        // Tracking events are forwarded only from this point on, after the initial state and
        // screen have been set.
        bottomSheetScope.launch { observeTrackingEvents() }
    }

    /**
     * Requires bottomSheetLayout to sit in a CoordinatorLayout with a bottom sheet behavior. The
     * first two checks throw IllegalStateException, and the last cast throws ClassCastException if
     * the behavior is not a BasicBottomSheetBehavior.
     */
    private fun FwShoppingShoppingBottomSheetBinding.setupBottomSheetBehavior(): BasicBottomSheetBehavior<*> {
        val params = bottomSheetLayout.layoutParams as? CoordinatorLayout.LayoutParams
            ?: error("Not a child of CoordinatorLayout")
        val bottomSheetBehavior = params.behavior as? BottomSheetBehavior<*>
            ?: error("Not associated with BottomSheetBehavior")
        return bottomSheetBehavior as BasicBottomSheetBehavior<*>
    }

    /**
     * Registers the behavior's own callback and gives it a BottomSheetCallback bound to this view;
     * release() sets that listener back to null.
     */
    private fun BasicBottomSheetBehavior<*>.setupListeners() {
        addBottomSheetCallback(callback)
        listener = BottomSheetCallback(this@ShoppingBottomSheet)
    }

    private fun BasicBottomSheetBehavior<*>.setupBottomSheetSize() {
        val displayMetrics = Resources.getSystem().displayMetrics

        // Half-expanded is 80% of the parent's height, for example 1600 px of a 2000 px parent.
        // skipCollapsed skips the collapsed stop when the sheet is dragged down.
        halfExpandedRatio = 0.8f
        maxHeight = (displayMetrics.heightPixels.toFloat() * 1f).toInt()
        skipCollapsed = true
    }

    /**
     * Return type Nothing: collecting this flow never completes normally and ends only when
     * release() cancels bottomSheetScope's children.
     */
    private suspend fun observeScreenChanges(): Nothing = with(sharedViewModel) {
        screenState.collect { screenState ->
            // Posted to the UI handler, so the pager switch runs after the emission returns.
            uiHandler.post {
                // Pages follow ScreenType's order, and the back icon is hidden on the top-level list.
                binding.bottomSheetPager.setCurrentItem(screenState.type.ordinal, screenState.openWithAnimation)
                binding.ivNavigateBack.isInvisible = screenState.type == ScreenType.PRODUCTS
            }
        }
    }

    // collect Bottom Sheet's state: every view is rewritten on each emission, so each state must be complete.
    private suspend fun observeBottomSheetState(): Nothing = viewModel.uiStateFlow.collect { value ->
        binding.apply {
            ivNavigateBack.setTintColor(value.iconsColorRes)
            tvTitle.setTextColor(context.color(value.iconsColorRes))
            ivShoppingCart.setColor(value.iconsColorRes)
            bottomSheetLayout.background = context.drawable(value.backgroundDrawableRes)
            flFooterContainer.setBackgroundColor(context.color(value.footerColorRes))
            footerDivider.setBackgroundColor(context.color(value.footerDividerColorRes))
            ivShoppingCart.isVisible = value.showShoppingCart
            ivShoppingCart.setIsEmpty(value.isShoppingCartEmpty)
            flFooterContainer.isVisible = value.isCtaVisible
            btnCta.isVisible = value.isCtaPrimaryVisible
            btnCtaSecondary.isVisible = value.isCtaSecondaryVisible
            // A null title falls back to the localized default shop string.
            tvTitle.text = value.title ?: resources.getText(R.string.fw_shopping__shop)
            // Each button renders its own state object, so primary and secondary buttons change
            // independently.
            btnCta.bind(value.shoppingCtaButtonState)
            btnCtaSecondary.bind(value.shoppingCtaSecondaryButtonState)
            btnCtaSecondary.setStrokeColor(context.color(value.secondaryButtonColorRes))
            btnCtaSecondary.setTextColor(context.color(value.secondaryButtonColorRes))
        }
    }

    /**
     * Runs for the sheet's lifetime and turns shared one-off events into behavior changes or URL
     * opens.
     */
    private suspend fun observeEvents(): Nothing = sharedViewModel.events.collect { event ->
        when (event) {
            is OverscrollEvent -> behavior?.touchIntercepted = true
            is ShowAllProductsEvent -> behavior?.state = BottomSheetBehavior.STATE_HIDDEN
            // Sent after the view model switched the sheet to another screen: the sheet opens on it.
            is DismissEvent -> show()
            is ExpandEvent -> behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            is OpenURL -> event.url?.let { getActivity()?.openUrl(it) }
        }
    }

    // Tracking events go out on the shared view model's navigation flow, to the listener read on each event.
    private suspend fun observeTrackingEvents(): Nothing = sharedViewModel.navigation.collect { event ->
        (event as? ShoppingTrackingEvent)?.let { shoppingListener?.invoke(it) }
    }

    /**
     * Replaces any previous listener; only the last one set is kept.
     */
    fun setListener(listener: BottomSheetListener) {
        this.listener = listener
    }

    /**
     * The listener is read on each event, so setting it after showProducts still affects later
     * events; the last one set wins.
     */
    fun setOnShoppingEventListener(onShoppingEventListener: (ShoppingTrackingEvent) -> Unit) {
        this.shoppingListener = onShoppingEventListener
    }

    /**
     * Always returns true, so every touch that reaches the sheet is consumed and never passes to
     * the views behind it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
