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
import com.zendevia.shopping.internal.shared.OpenUrlEffect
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
 * Hosts the shopping bottom sheet inside a CoordinatorLayout. The DI scope stays an EmptyScope
 * until setParentScopeId binds it, so setParentScopeId must run before showProducts, show or any
 * click handler, or the lateinit view models are read uninitialised.
 */
@SuppressLint("ViewConstructor")
internal class ShoppingBottomSheet(context: Context) : FrameLayout(context), ViewScopeComponent, LifecycleObserver {

    private lateinit var parentScopeId: String

    private var screenSize: Float? = null
    private var currentFragment: Int? = null
    private var activeProductIndex: Int? = null

    private lateinit var viewModel: BottomSheetViewModel
    private lateinit var sharedViewModel: ShoppingViewModel
    private var behavior: BasicBottomSheetBehavior? = null

    private var lifecycle: Lifecycle? = null

    private var listener: BottomSheetListener? = null
    private var shoppingListener: ((ShoppingTrackingEvent) -> Unit)? = null

    /**
     * SupervisorJob keeps one failing collector from cancelling the other observers. Main
     * dispatcher because every collector touches views.
     */
    private val bottomSheetScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main,
    )

    override val view: View = this
    override val scope: DiScope = EmptyScope()

    private val binding: FwShoppingShoppingBottomSheetBinding =
        FwShoppingShoppingBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved from the DI scope on first access, so it is only usable after setParentScopeId has
     * bound the scope. The cast throws if the scope provides nothing.
     */
    private val shoppingImpl: ShoppingImpl by run {
        val parametersHolder = ParametersHolder()
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", ShoppingImpl::class.java), parametersHolder) as ShoppingImpl
        }, null)
    }
    private val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Mirrors the host lifecycle's resumed flag into the shared view model. Registered in
     * showProducts and removed in release.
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
     * The product list opens half expanded, using halfExpandedRatio 0.8 (1600px of a 2000px-tall
     * parent). Other screens open fully expanded.
     */
    internal fun show() {
        visibility = VISIBLE

        val displayMetrics = Resources.getSystem().displayMetrics

        behavior?.maxHeight = (displayMetrics.heightPixels.toFloat() * 1f).toInt()
        behavior?.state =
            if (viewModel.screenState.value.screenType == ScreenType.PRODUCTS) {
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
     * Rebinds DI under the parent scope before resolving anything. ShoppingViewModel must be
     * provided by that scope or this throws. BottomSheetViewModel is stored in the nearest
     * ViewModelStoreOwner under a key built from scope.scopeId, so each scope gets its own
     * instance.
     */
    fun setParentScopeId(parentScopeId: String) {
        this.parentScopeId = parentScopeId
        super.unbindDi()
        super.bindDi(parentScopeId)

        val sharedParametersHolder = ParametersHolder()
        val sharedViewModelKey = createKey("", ShoppingViewModel::class.java)
        sharedViewModel = (
            scope.provideOrNull(sharedViewModelKey, sharedParametersHolder)
                ?: error("No value found for type ${ShoppingViewModel::class.java}")
            ) as ShoppingViewModel

        val parametersHolder = ParametersHolder()
        val viewModelKey = createKey("", BottomSheetViewModel::class.java)
        val factory = summonFactory(viewModelKey, parametersHolder) as ViewModelProvider.Factory
        val owner = view.findNearestViewModelStoreOwner()
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
        viewModel = ViewModelProvider(owner, factory)
            .get(viewModelKey.getViewModelKey(scope.scopeId), BottomSheetViewModel::class.java)
    }

    /**
     * The shared scope is cancelled only if setParentScopeId ever ran. cancelChildren leaves
     * bottomSheetScope usable, so a later showProducts can launch its collectors again. DI is
     * unbound last, after everything that may still use it is detached.
     */
    fun release() {
        if (::sharedViewModel.isInitialized) {
            sharedViewModel.sharedScope.cancel()
        }

        lifecycle?.removeObserver(lifecycleObserver)
        behavior?.stateListener = null

        bottomSheetScope.coroutineContext.cancelChildren()
        uiHandler.removeCallbacksAndMessages(null)

        binding.bottomSheetPager.adapter = null
        super.unbindDi()
    }

    /**
     * Tracking runs whenever a shopping state exists, even if the id checks below then report an
     * error.
     */
    private fun onSecondaryCtaClick(view: View) = with(viewModel) {
        val shoppingState = sharedViewModel.shoppingState.value
        val productUnit = shoppingState?.getProductUnit()
        val product = shoppingState?.product
        val customCTATitle = product?.customCTATitle.orEmpty()
        shoppingState?.let {
            sharedViewModel.trackEvent(
                ShoppingTrackingEvent.CustomCtaButtonClick(
                    it.toProductPayload(),
                    if (sharedViewModel.sheetState.value == BottomSheetBehavior.STATE_EXPANDED) {
                        ShoppingEvent.EventTrackingDrawerState.FULL
                    } else {
                        ShoppingEvent.EventTrackingDrawerState.PARTIAL
                    },
                    it.getProductUnit()?.url.orEmpty(),
                    customCTATitle,
                    false,
                ),
            )
        }
        val productId = product?.id
        val productUnitId = productUnit?.id
        val productUnitUrl = productUnit?.url
        val customCTAUrl = product?.customCTAUrl
        // Checks run in order, so only the first missing value is reported and nothing is opened
        // or forwarded.
        when {
            productId == null -> shoppingImpl.reportError(ShoppingError.CtaButtonClickError.NullProductId)
            productUnitId == null -> shoppingImpl.reportError(ShoppingError.CtaButtonClickError.NullProductUnitId)
            productUnitUrl == null -> shoppingImpl.reportError(ShoppingError.CtaButtonClickError.NullProductUrl)
            else -> {
                val videoInfo = sharedViewModel.getVideoInfo()
                val secondaryClickListener = shoppingImpl.onCtaSecondaryButtonClickListener
                if (secondaryClickListener == null) {
                    // Without a host listener, the product's custom CTA URL is opened instead.
                    sharedViewModel.sendEvent(OpenUrlEffect(customCTAUrl))
                } else {
                    secondaryClickListener.onCtaSecondaryButtonClick(
                        productId,
                        productUnitId,
                        productUnitUrl,
                        videoInfo,
                        sharedViewModel.shoppingState.value?.product,
                    )
                }
                // Cancelling the previous job keeps at most one onSecondaryCtaButtonClick running
                // when clicks repeat.
                ctaSecondaryClickJob?.cancel()
                ctaSecondaryClickJob = viewModelScope.launch {
                    onSecondaryCtaButtonClick()
                }
            }
        }
    }

    private fun setupClickListeners(
        binding: FwShoppingShoppingBottomSheetBinding,
    ) = with(binding) {
        ivNavigateBack.setOnSingleClick {
            viewModel.onNavBackIconClick()
        }
        btnCta.setOnClickListener {
            onCtaClick(it)
        }
        btnCtaSecondary.setOnClickListener {
            onSecondaryCtaClick(it)
        }
        ivShoppingCart.setOnSingleClick {
            viewModel.onCartIconClick()
        }
    }

    /**
     * A null shopping state is reported here, but execution continues into the checks below.
     */
    private fun onCtaClick(view: View) = with(viewModel) {
        val hasCustomCta = uiState.value.hasCustomCta
        val shoppingState = sharedViewModel.shoppingState.value
        if (shoppingState == null) {
            shoppingImpl.reportError(ShoppingError.CtaButtonClickError.InvalidState)
        }
        val currentState = sharedViewModel.shoppingState.value
        // A product with attributes but no matching unit means the selection is incomplete. A
        // refresh is requested and the click is neither tracked nor acted on.
        val invalidState =
            currentState != null &&
                currentState.attributes.any() &&
                currentState.getProductUnit() == null
        if (invalidState) {
            sharedViewModel.sendEvent(RefreshEvent)
            return@with
        }
        val productUnit = shoppingState?.getProductUnit()
        // check if there is a custom CTA for the product
        if (hasCustomCta) {
            val product = shoppingState?.product
            shoppingState?.let {
                sharedViewModel.trackEvent(
                    ShoppingTrackingEvent.CustomCtaButtonClick(
                        it.toProductPayload(),
                        if (sharedViewModel.sheetState.value == BottomSheetBehavior.STATE_EXPANDED) {
                            ShoppingEvent.EventTrackingDrawerState.FULL
                        } else {
                            ShoppingEvent.EventTrackingDrawerState.PARTIAL
                        },
                        it.getProductUnit()?.url.orEmpty(),
                        product?.customCTATitle.orEmpty(),
                        true,
                    ),
                )
            }
        } else {
            // NONE is tracked with the SHOP_NOW label.
            val ctaButtonLabel =
                when (uiState.value.ctaButtonOptions.defaultText) {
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
                        it.getProductUnit()?.url.orEmpty(),
                        ctaButtonLabel,
                    ),
                )
            }
        }

        val product = shoppingState?.product
        val productId = product?.id
        val productUnitId = productUnit?.id
        val productUnitUrl = productUnit?.url
        // The URL opened when no listener is set depends on the CTA kind. It is the custom CTA URL
        // for a custom CTA and the unit URL otherwise.
        val customCTAUrl =
            if (hasCustomCta) product?.customCTAUrl else productUnit?.url

        when {
            productId == null -> shoppingImpl.reportError(ShoppingError.CtaButtonClickError.NullProductId)
            productUnitId == null -> shoppingImpl.reportError(ShoppingError.CtaButtonClickError.NullProductUnitId)
            productUnitUrl == null -> shoppingImpl.reportError(ShoppingError.CtaButtonClickError.NullProductUrl)
            else -> {
                val videoInfo = sharedViewModel.getVideoInfo()
                val cartActionListener = shoppingImpl.onCtaButtonClickListener
                // With no listener, the URL is still opened, and the missing listener is also
                // reported and logged for the integrator.
                if (cartActionListener == null) {
                    sharedViewModel.sendEvent(OpenUrlEffect(customCTAUrl))
                    shoppingImpl.reportError(ShoppingError.CtaButtonClickError.NullCartActionListener)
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
                        sharedViewModel.shoppingState.value?.product,
                    )
                }
                // Cancelling the previous job keeps at most one onPrimaryCtaButtonClick running
                // when clicks repeat.
                ctaButtonClickJob?.cancel()
                ctaButtonClickJob = viewModelScope.launch {
                    onPrimaryCtaButtonClick()
                }
            }
        }
    }

    /**
     * Replaces the pager adapter on every call. Requires setParentScopeId first, because
     * parentScopeId and sharedViewModel are lateinit, and requires the context to be a
     * FragmentActivity.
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
        binding.bottomSheetPager.adapter =
            ShoppingPagerAdapter(
                parentScopeId,
                shoppingImpl,
                fragmentManager,
                (context as FragmentActivity).lifecycle,
            )
        if (screenSize != null && currentFragment != null && activeProductIndex != null) {
            (binding.bottomSheetPager.adapter as? ShoppingPagerAdapter)?.updateFragmentSizes(
                screenSize = screenSize!!,
                currentFragment = currentFragment!!,
                activeProductIndex = activeProductIndex!!,
            )
        }
        // Pages change only through the screen state, never by swiping.
        binding.bottomSheetPager.isUserInputEnabled = false
        // Keeps the pager from restoring page state from the parent, since the adapter is rebuilt
        // on each call.
        binding.bottomSheetPager.isSaveFromParentEnabled = false
        binding.bottomSheetPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.pagerPageChanged(position)
            }
        })
        setupClickListeners(binding)

        val bottomSheetBehavior = binding.setupBottomSheetBehavior()
        bottomSheetBehavior.run {
            // Starts collapsed. skipCollapsed, set in setupBottomSheetSize, makes later collapse
            // gestures go straight to hidden.
            state = BottomSheetBehavior.STATE_COLLAPSED
            setupListeners()
            setupBottomSheetSize()
        }
        behavior = bottomSheetBehavior
        // Collectors start only after behavior is assigned, because they read it.
        bottomSheetScope.launch { observeBottomSheetState() }
        bottomSheetScope.launch { observeScreenChanges() }
        bottomSheetScope.launch { observeEvents() }
        sharedViewModel.run {
            this.feedElement = feedElement
            // An empty product list clears the shopping state instead of selecting a product.
            if (products.isNotEmpty()) {
                this.productKeyMoments = productKeyMoments
                // The key moment is matched to the first product by internalId. Without a match,
                // onClickedTime stays null.
                val firstProductKeyMoment = productKeyMoments.firstOrNull { keyMoment ->
                    keyMoment.product.internalId == products.first().internalId
                }
                val product = products.first()
                mutableShoppingState.update {
                    ShoppingState(
                        products = products,
                        attributes = product.buildAttributesSelection(),
                        product = products.first(),
                        productUnit = null,
                        isKeyMoment = this.productKeyMoments.any {
                            it.product.internalId == product.internalId
                        },
                        onClickedTime = firstProductKeyMoment?.onClicked,
                        extras = emptyList(),
                    )
                }
                navigateTo(ScreenType.PRODUCTS, false)
                sharedScope.launch { refreshProductDetails() }
            } else {
                mutableShoppingState.value = null
            }
        }
        // Started after the shopping state is set, so signal requests are sent for the current
        // product.
        bottomSheetScope.launch { observeShoppingSignalRequest() }
    }

    /**
     * Throws if the sheet layout is not a direct CoordinatorLayout child with a
     * BottomSheetBehavior. The final cast also throws if that behavior is not a
     * BasicBottomSheetBehavior.
     */
    private fun FwShoppingShoppingBottomSheetBinding.setupBottomSheetBehavior(): BasicBottomSheetBehavior {
        val params = bottomSheetLayout.layoutParams as? CoordinatorLayout.LayoutParams
            ?: error("Not a child of CoordinatorLayout")
        val bottomSheetBehavior = params.behavior as? BottomSheetBehavior<*>
            ?: error("Not associated with BottomSheetBehavior")
        return bottomSheetBehavior as BasicBottomSheetBehavior
    }

    private fun BasicBottomSheetBehavior.setupListeners() {
        addBottomSheetCallback(bottomSheetCallback)
        stateListener = BottomSheetStateListener(this@ShoppingBottomSheet)
    }

    private fun BasicBottomSheetBehavior.setupBottomSheetSize() {
        val displayMetrics = Resources.getSystem().displayMetrics

        // 0.8 means the half-expanded sheet covers 80% of the parent height. The max height is the
        // full display height.
        halfExpandedRatio = 0.8f
        maxHeight = (displayMetrics.heightPixels.toFloat() * 1f).toInt()
        skipCollapsed = true
    }

    private suspend fun observeScreenChanges() = with(viewModel) {
        screenState.collect { screenState ->
            when (screenState.screenType) {
                ScreenType.PRODUCTS -> with(binding) {
                    // Jumps without animation, and the back icon is hidden on the top-level list.
                    bottomSheetPager.setCurrentItem(ProductsFragment.CURRENT_FRAGMENT, false)
                    ivNavigateBack.setInvisible()
                }

                ScreenType.PRODUCT_DETAILS ->
                    binding.bottomSheetPager.setCurrentItem(
                        ProductDetailsFragment.CURRENT_FRAGMENT,
                        false,
                    )
            }
        }
    }

    // collect Bottom Sheet's state
    private suspend fun observeBottomSheetState() = with(viewModel) {
        getBottomSheetState().collect { state ->
            when (state.screenType) {
                ScreenType.PRODUCTS -> with(binding) {
                    bottomSheetLayout.isVisible = state.screenState.isBottomSheetVisible
                    val behavior = bottomSheetLayout.behavior<BasicBottomSheetBehavior>()
                    // Unmapped states keep the current behavior state.
                    val targetState = when (state.screenState.state) {
                        BottomSheetState.EXPANDED -> BottomSheetBehavior.STATE_EXPANDED
                        BottomSheetState.COLLAPSED -> BottomSheetBehavior.STATE_COLLAPSED
                        BottomSheetState.HALF_EXPANDED -> BottomSheetBehavior.STATE_HALF_EXPANDED
                        else -> behavior.state
                    }
                    // Writing only on change avoids re-dispatching callbacks for a state already
                    // reached.
                    if (behavior.state != targetState) {
                        behavior.state = targetState
                    }
                }

                ScreenType.PRODUCT_DETAILS ->
                    when (state.screenState.state) {
                        // On the details screen, only the pointer-up moment is forwarded, as
                        // collapsed or expanded. Intermediate states are ignored.
                        BottomSheetState.ON_POINTER_UP ->
                            when (binding.bottomSheetLayout.behavior<BasicBottomSheetBehavior>().state) {
                                BottomSheetBehavior.STATE_COLLAPSED -> sharedEvents.onBottomSheetCollapsed()
                                BottomSheetBehavior.STATE_EXPANDED -> sharedEvents.onBottomSheetExpanded()
                                else -> Unit
                            }

                        else -> Unit
                    }
            }
        }
    }

    private suspend fun observeEvents() = with(viewModel.sharedEvents) {
        shoppingEvents.collect { event ->
            when (event) {
                is PlayerStateChanged -> onPlayerEvent(event.playerEvent)

                is EnterFullScreen -> {
                    // Shows only from hidden, so entering fullscreen again does not reset a sheet
                    // the user already moved.
                    if (binding.bottomSheetLayout.behavior<BasicBottomSheetBehavior>().state ==
                        BottomSheetBehavior.STATE_HIDDEN
                    ) {
                        show()
                    }
                }

                is ExitFullScreen -> {
                    // Hides the sheet and also removes the view from layout.
                    behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    setVisibility(GONE)
                }

                is UpdatePlayerState -> shoppingListener?.invoke(
                    ShoppingTrackingEvent.VideoInteractiveLoad(
                        event.videoInfo,
                        event.playerState,
                    ),
                )

                is ResetVideoHistory -> resetVideoHistory()
            }
        }
    }

    private suspend fun observeShoppingSignalRequest() = with(viewModel) {
        getSignalRequestFlow().collect { request ->
            if (request != null)
                shoppingImpl.enqueueSignalRequest(
                    request.data,
                    request.liveUntil.toJodaInstant(),
                    request.liveSince.toJodaInstant(),
                )
        }
    }

    fun setListener(listener: BottomSheetListener) {
        this.listener = listener
    }

    fun setOnShoppingEventListener(onShoppingEventListener: (ShoppingTrackingEvent) -> Unit) {
        this.shoppingListener = onShoppingEventListener
    }

    /**
     * Consumes every touch that reaches this view, so touches on the sheet's background do not
     * fall through to views beneath.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
