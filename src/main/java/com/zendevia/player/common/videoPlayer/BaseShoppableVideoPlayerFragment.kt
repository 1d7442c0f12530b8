/*
 * Adds shopping to the base player fragment by tying a ShoppingOverlay and optional product cards
 * to playback: playback pauses while the overlay is shown and can resume when it is dismissed.
 * onAttach registers a back callback, and onViewCreated prepares the overlay and cards and starts
 * collectors for picture-in-picture and product changes. onResume refreshes product hydration, and
 * onDestroyView destroys the overlay. The overlay's shown and dismiss listeners keep
 * isShoppingOpen, the back callback's enabled flag and control accessibility in step. The attach,
 * view-created, resume and detach hooks return early when the scope has no parent.
 */
package com.zendevia.player.common.videoPlayer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.product.Product
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.widget.playpause.PlayPauseController
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.shopping.view.productcards.HighlightProductsViewForVideoV1
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Subclasses must supply shoppingOverlay, feedElementId and products before onViewCreated, since
 * they are read there.
 */
abstract class BaseShoppableVideoPlayerFragment : BasePlayerFragment() {

    /**
     * Display products cards view.
     */
    open val productCardsView: HighlightProductsViewForVideoV1? = null

    /**
     * Indicates the current status of the shopping overlay.
     */
    var isShoppingOpen = false
        /**
         * Only the overlay's shown and dismiss listeners assign it, so it reflects the last
         * overlay callback.
         */
        private set

    /**
     * Current [ShoppingOverlay], responsible to provide shopping features to the app.
     */
    abstract val shoppingOverlay: ShoppingOverlay

    /**
     * Current [FeedElement] identifier used to be able to differentiate between elements
     */
    abstract val feedElementId: String

    /**
     * List of [Product] associated with the player.
     */
    abstract val products: MutableStateFlow<List<Product>>
    /**
     * Created once and passed as-is to the scope lookup for the product-card flag.
     */
    private val holder = ParametersHolder()

    /**
     * Resolved on first read from the scope under a fixed key. A missing binding throws
     * IllegalStateException rather than defaulting to false, so isProductCardsVisible fails in
     * that case.
     */
    private val showProductCard: Boolean by SynchronizedLazyImpl({
        val key = createKey("PLAYER_SHOW_PRODUCT_CARD", Boolean::class.javaObjectType)
        scope.provideOrNull(key, holder) as Boolean?
            ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
    }, null)

    /**
     * Starts disabled so back presses reach other handlers; the shown listener enables it and the
     * dismiss listener disables it again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {

        override fun handleOnBackPressed() {
            shoppingOverlay.backButtonPressed()
        }
    }

    /**
     * True when this fragment's scope has no parent, which makes the lifecycle hooks skip shopping
     * setup.
     */
    private val initializationSkipped get() = scope.parentScope == null

    /**
     * Shopping overlay is dismissed.
     */
    open fun onShoppingClosed() {}

    /**
     * Shopping overlay is opened.
     */
    open fun onShoppingOpen() {}

    internal open fun handleShoppingEvent(event: ShoppingTrackingEvent, feedElement: FeedElement) {}

    /**
     * Indicates if product cards container should be visible for any state.
     */
    fun isProductCardsVisible(): Boolean {
        // For example, a true flag with an empty product list gives false, hiding the cards.
        return showProductCard && products.value.isNotEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning here leaves the overlay unprepared, the cards uninitialised and no collectors
        // running.
        if (initializationSkipped) return
        shoppingOverlay.init()
        initShoppingCards()
        productCardsView?.isVisible = isProductCardsVisible()

        // Only entering PiP is handled; leaving PiP does not reshow the overlay.
        viewLifecycleOwner.lifecycleScope.launch {
            pipObservable.isInPipModeStateFlow().collectLatest { inPipMode ->
                if (inPipMode) {
                    shoppingOverlay.hide()
                }
            }
        }
        // Each emission reads the current products.value, requests hydration and pushes the result
        // to the overlay. runCatching keeps a failed hydration from ending this collector.
        viewLifecycleOwner.lifecycleScope.launch {
            products.collect {
                runCatching {
                    shoppingOverlay.updateProducts(shoppingOverlay.requestHydration(products.value))
                }
            }
        }
    }

    /**
     * The parent scope id is set before anything else. With an empty product list, prepare is
     * skipped but all three listeners are still installed.
     */
    private fun ShoppingOverlay.init() {
        setParentScopeId(this@BaseShoppableVideoPlayerFragment.scope.scopeId)
        if (products.value.isNotEmpty()) {
            prepare(
                feedElement = feedElement,
                products = products.value,
                parentLifecycle = lifecycle,
                fragmentManager = childFragmentManager
            )
        }
        // On dismissal, the listener reports the close event and clears the flag. It then restores
        // accessibility for the other controls and disables the back callback.
        setOnDismissListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingClosed)
            isShoppingOpen = false
            // if shopping close and player is not in pip mode then resume player.
            if (playerSharedViewModel.visibleElementId.value == feedElementId &&
                !pipObservable.isInPipMode(embedInstanceId)
            ) {
                videoPlayerView.playPause()
            }
            this@BaseShoppableVideoPlayerFragment.onShoppingClosed()
            updateNonShoppingOverlayAccessibility(true)
            onBackPressedCallback.isEnabled = false
        }
        // This mirrors the dismiss listener: it pauses playback, hides the other controls from
        // accessibility and routes back presses to the overlay.
        setOnShownListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingOpened)
            isShoppingOpen = true
            videoPlayerView.pause()
            this@BaseShoppableVideoPlayerFragment.onShoppingOpen()
            updateNonShoppingOverlayAccessibility(false)
            onBackPressedCallback.isEnabled = true
        }
        setOnShoppingEventListener {
            handleShoppingEvent(it, feedElement)
        }
    }

    /**
     * The cards are initialised with a snapshot of products.value; later product emissions reach
     * only the overlay in this class.
     */
    private fun initShoppingCards() {
        productCardsView?.init(embedInstanceId, products.value, feedElement)
        productCardsView?.isVisible = isProductCardsVisible()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast requires the host to be a FragmentActivity; any other context throws
        // ClassCastException.
        if (initializationSkipped) return
        (context as FragmentActivity).onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onDetach() {
        super.onDetach()

        if (initializationSkipped) return
        // This pairs with the registration in onAttach, so the dispatcher holds no callback after
        // detach.
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        if (initializationSkipped) return

        // Hydration is refreshed only when the activity itself is resumed and products exist. It
        // runs on the fragment's lifecycleScope, and failures are swallowed.
        if (requireActivity().lifecycle.currentState == Lifecycle.State.RESUMED &&
            products.value.isNotEmpty()
        ) {
            lifecycleScope.launch {
                runCatching {
                    shoppingOverlay.updateProducts(shoppingOverlay.requestHydration(products.value))
                }
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        // While shopping is open, entering PiP with this element visible resumes playback. Any
        // other change pauses it, e.g. leaving PiP or entering it while another element is
        // visible.
        val isFeedElementVisible = playerSharedViewModel.visibleElementId.value == feedElementId
        if (isShoppingOpen) {
            if (isInPictureInPictureMode && isFeedElementVisible) {
                videoPlayerView.resume()
            } else {
                videoPlayerView.pause()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs even when initialization was skipped.
        shoppingOverlay.destroy()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)

        productCardsView?.onVisibilityChanged(isVisible)
    }

    private fun updateNonShoppingOverlayAccessibility(isEnabled: Boolean) {
        // YES exposes the controls again, while NO_HIDE_DESCENDANTS hides each control and its
        // children from accessibility services while the overlay is shown.
        val importantForAccessibility = if (isEnabled) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
        playerControlView.importantForAccessibility = importantForAccessibility
        enhanceCloseView.importantForAccessibility = importantForAccessibility
        muteToggle.importantForAccessibility = importantForAccessibility
        btnMore.importantForAccessibility = importantForAccessibility
        previousNextPreviousVideoBinding.imgArrowPrevVideo.importantForAccessibility =
            importantForAccessibility
        previousNextPreviousVideoBinding.imgArrowNextVideo.importantForAccessibility =
            importantForAccessibility
        productCardsView?.importantForAccessibility = importantForAccessibility
        // The controller is updated only if it is a ViewGroup; otherwise it is left unchanged.
        val playPauseController: PlayPauseController? = playPauseController
        (playPauseController as? ViewGroup)?.importantForAccessibility =
            importantForAccessibility
    }
}
