/*
 * Connects a video player fragment to a shopping overlay and an optional strip of product cards,
 * all fed from a shared products flow. On view creation it prepares the overlay and wires its
 * shown and dismiss listeners. Those listeners pause or resume playback, switch accessibility for
 * the player controls, and enable or disable the back-press callback. Product updates and resume
 * are re-hydrated through the overlay, and picture-in-picture changes hide the overlay or adjust
 * playback. Each setup hook does nothing when the DI scope has no parent.
 */
package com.zendevia.player.common.videoPlayer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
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
import com.zendevia.shopping.view.productcards.HighlightProductsViewForVideoV2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseShoppableVideoPlayerFragmentV2 : BasePlayerFragment() {

    /**
     * When true, onAttach, onDetach, onViewCreated and onResume return right after their super
     * call, so no overlay wiring or back callback is set up.
     */
    private val initializationSkipped
        get() = scope.parentScope == null

    open val productCardsView: HighlightProductsViewForVideoV2?
        get() = null

    abstract val shoppingOverlay: ShoppingOverlay
    abstract val feedElementId: String
    abstract val products: MutableStateFlow<List<Product>>

    internal open fun handleShoppingEvent(
        event: ShoppingTrackingEvent,
        feedElement: FeedElement,
    ) {
    }

    /**
     * Written only by the overlay's shown and dismiss listeners; picture-in-picture handling reads
     * it to decide on playback.
     */
    var isShoppingOpen = false
        private set

    // Resolved lazily from the DI scope; fails when no value is bound
    private val showProductCard: Boolean by SynchronizedLazyImpl({
        // javaObjectType is the boxed Boolean class, so the lookup matches a binding made for the
        // boxed type.
        val key = createKey("PLAYER_SHOW_PRODUCT_CARD", Boolean::class.javaObjectType)
        scope.provideOrNull(key, ParametersHolder()) as Boolean?
            ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
    }, null)

    /**
     * For example, with the flag true and three products the cards show; with an empty list they
     * stay hidden even if the flag is true.
     */
    val isProductCardsVisible get() = showProductCard && products.value.isNotEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registration here pairs with the removal in onDetach; both use the same guard, so the
        // callback is never removed without having been added.
        if (initializationSkipped) return

        (context as FragmentActivity).onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onDetach() {
        super.onDetach()

        if (initializationSkipped) return

        onBackPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (initializationSkipped) return

        init(shoppingOverlay)
        initShoppingCards()

        productCardsView?.visibility =
            if (isProductCardsVisible) View.VISIBLE else View.GONE

        // Runs on the view lifecycle scope, so it stops with the view; entering picture-in-picture
        // hides the overlay, and leaving it does nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            pipObservable.isInPipModeStateFlow().collectLatest { isInPipMode ->
                if (isInPipMode) shoppingOverlay.hide()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A StateFlow also emits its current value first, so this hydrates once at start and
            // again on every change. runCatching swallows a failed hydration, which keeps the last
            // products shown and the collector alive.
            products.collect {
                runCatching {
                    val updatedProducts = shoppingOverlay.requestHydration(products.value)
                    shoppingOverlay.updateProducts(updatedProducts)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (initializationSkipped) return

        // Re-hydrates on resume only if the hosting activity is also resumed and there are
        // products. It runs on the fragment scope, not the view scope.
        if (requireActivity().lifecycle.currentState == Lifecycle.State.RESUMED &&
            products.value.isNotEmpty()
        ) {
            lifecycleScope.launch {
                runCatching {
                    products.value.let {
                        shoppingOverlay.updateProducts(shoppingOverlay.requestHydration(it))
                    }
                }
            }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        productCardsView?.onVisibilityChanged(isVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        shoppingOverlay.destroy()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        val isOnFeedVisible =
            playerSharedViewModel.visibleElementId.value == feedElementId
        // Only matters while shopping is open. Entering picture-in-picture while this element is
        // the visible one resumes playback; any other case, including leaving picture-in-picture,
        // pauses it.
        if (isShoppingOpen) {
            if (isInPictureInPictureMode && isOnFeedVisible) {
                videoPlayerView.resume()
            } else {
                videoPlayerView.pause()
            }
        }
    }

    open fun onShoppingOpen() {}
    open fun onShoppingClosed() {}

    private fun init(
        shoppingOverlay: ShoppingOverlay
    ) {
        // Sets the parent scope id before prepare, which is the order this method follows.
        shoppingOverlay.setParentScopeId(scope.scopeId)

        // With an empty list, prepare is skipped, but the listeners below are still attached.
        if (products.value.isNotEmpty()) {
            shoppingOverlay.prepare(
                feedElement = feedElement,
                products = products.value,
                parentLifecycle = lifecycle,
                fragmentManager = childFragmentManager,
            )
        }

        // Undoes the shown listener. playPause toggles the player, which the shown listener
        // paused, only when this element is visible and not in picture-in-picture; otherwise it
        // stays paused.
        shoppingOverlay.setOnDismissListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingClosed)
            isShoppingOpen = false

            if (playerSharedViewModel.visibleElementId.value == feedElementId && !pipObservable.isInPipMode(
                    embedInstanceId
                )
            ) {
                videoPlayerView.playPause()
            }
            onShoppingClosed()
            updateNonShoppingOverlayAccessibility(true)
            onBackPressedCallback.isEnabled = false
        }

        // Disables the non-overlay controls for accessibility and enables the back callback, so a
        // back press goes to the overlay instead of other handlers.
        shoppingOverlay.setOnShownListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingOpened)
            isShoppingOpen = true
            videoPlayerView.pause()
            onShoppingOpen()
            updateNonShoppingOverlayAccessibility(false)
            onBackPressedCallback.isEnabled = true
        }
        shoppingOverlay.setOnShoppingEventListener { event ->
            handleShoppingEvent(event, feedElement)
        }
    }

    private fun initShoppingCards() {
        productCardsView?.init(embedInstanceId, products.value, feedElement)
        productCardsView?.visibility = if (isProductCardsVisible) View.VISIBLE else View.GONE
    }

    private fun updateNonShoppingOverlayAccessibility(enable: Boolean) {
        val newImportantForAccessibility = if (enable) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            // Hides each view and its children from accessibility services, so screen-reader focus
            // stays inside the overlay.
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
        playerControlView.setImportantForAccessibility(newImportantForAccessibility)
        enhanceCloseView.setImportantForAccessibility(newImportantForAccessibility)
        muteToggle.setImportantForAccessibility(newImportantForAccessibility)
        btnMore.setImportantForAccessibility(newImportantForAccessibility)
        previousNextPreviousVideoBinding.imgArrowPrevVideo.setImportantForAccessibility(
            newImportantForAccessibility
        )
        previousNextPreviousVideoBinding.imgArrowNextVideo.setImportantForAccessibility(
            newImportantForAccessibility
        )
        productCardsView?.setImportantForAccessibility(newImportantForAccessibility)
        // The controller is only changed when it is itself a ViewGroup; otherwise this step is
        // skipped.
        val playPauseView = playPauseController as? ViewGroup
        playPauseView?.setImportantForAccessibility(newImportantForAccessibility)
    }

    //callback triggered when system back button is pressed.
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            shoppingOverlay.backButtonPressed()
        }
    }
}
