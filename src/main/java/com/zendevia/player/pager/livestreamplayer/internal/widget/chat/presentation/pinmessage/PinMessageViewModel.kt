/*
 * Keeps the UI state of a livestream chat's pinned message and exposes it as a StateFlow, along
 * with a SharedFlow of one-shot UI actions. The init block starts collectors in viewModelScope.
 * Chat-enabled changes only toggle visibility. Pin events from the chat repository and the
 * optional restream repository are merged, and reset events arrive on a separate flow. All pin and
 * reset events go through updatePinnedMessageUiState. Coupon pins need a suspending
 * livestream-details lookup before they replace the state, and a reset counter lets a reset that
 * lands during that lookup discard the stale result.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.channelconn.deal.DiscountType
import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Money
import com.zendevia.common.feed.Streamable
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.player.pager.livestreamplayer.ResourceIds
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessageRepository
import com.zendevia.shopping.internal.getFormattedPriceOrNull
import com.zendevia.utility.SingleEventFlow
import java.text.NumberFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PinMessageViewModel(
    private val streamable: Streamable,
    private val localeProvider: LocaleProvider,
    chatMessagesRepository: ChatMessagesRepository,
    restreamMessageRepository: PinMessageRepository?,
    private val detailRepository: LivestreamDetailsRepository,
) : ViewModel() {

    /**
     * The locale is read lazily on first use. Two minimum fraction digits make a 15 discount,
     * passed as 0.15, format like "15.00%" in an English locale.
     */
    private val percentFormat by lazy {
        NumberFormat.getPercentInstance(localeProvider.locale).apply {
            minimumFractionDigits = 2
        }
    }

    @VisibleForTesting
    internal val _uiStatesFlow: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.unpinned())
    val uiStatesFlow: StateFlow<UiState> = _uiStatesFlow
    /**
     * Bumped by every Reset event; Pinned handling compares it before and after its suspending
     * lookup.
     */
    private var resetCount = 0
    private val _uiActionsFlow: MutableSharedFlow<UiAction> = SingleEventFlow()
    val uiActionsFlow: SharedFlow<UiAction> = _uiActionsFlow

    init {
        viewModelScope.launch {
            // Copies only isVisible, so the pinned content stays as it is.
            chatMessagesRepository.chatEnabledFlow.collectLatest { isChatEnabled ->
                _uiStatesFlow.update { it.copy(isVisible = isChatEnabled) }
            }
        }

        // Null emissions are dropped, and a missing restream repository contributes no events.
        merge(
            restreamMessageRepository?.pinMessageFlow ?: emptyFlow(),
            chatMessagesRepository.pinMessageFlow
        )
            .filterNotNull()
            .onEach { message -> updatePinnedMessageUiState(message) }
            .launchIn(viewModelScope)

        observePinMessageReset(chatMessagesRepository.pinMessageReset)
    }

    @VisibleForTesting
    internal suspend fun updatePinnedMessageUiState(pinMessage: PinMessage) {
        when (pinMessage) {
            is PinMessage.Pinned -> {
                val currentUiState = _uiStatesFlow.value
                val resetCountAtStart = resetCount
                // Null means the coupon details could not be resolved, so the event leaves the
                // current state unchanged.
                val uiState = pinMessage.toUiState(currentUiState) ?: return
                // Example: a coupon pin starts its lookup with the count at 0, then a Reset bumps
                // it to 1 and unpins; when the lookup returns, 1 != 0, so the stale pin is not
                // restored.
                if (resetCount != resetCountAtStart) return
                // Visibility is taken from the state at write time, because chat enablement may
                // have changed during the lookup.
                _uiStatesFlow.update { uiState.copy(isVisible = it.isVisible) }
            }
            is PinMessage.Unpinned -> {
                // An unpin applies only when it names the message currently shown; an unpin while
                // nothing is pinned, or for another id, is ignored.
                val pInnedMessageId = pinnedMessageUiState.messageId ?: return
                if (pInnedMessageId != pinMessage.messageId) return
                _uiStatesFlow.update { UiState.unpinned(it.isVisible) }
            }
            is PinMessage.Reset -> {
                resetCount++
                _uiStatesFlow.update { UiState.unpinned(it.isVisible) }
            }
        }
    }

    private fun observePinMessageReset(pinMessageFlow: Flow<PinMessage>) {
        viewModelScope.launch {
            pinMessageFlow.collect { pinMessageEvent ->
                updatePinnedMessageUiState(pinMessageEvent)
            }
        }
    }

    private suspend fun PinMessage.Pinned.toUiState(currentUiState: UiState): UiState? {
        val initialUiState = UiState.collapsed(
            messageId = messageId,
            isVisible = currentUiState.isVisible,
            message = message,
            username = username,
            couponCode = null,
            discountDescription = null
        )
        // Non-coupon pins return at once, without any repository call.
        if (!PinMessage.Pinned.isCouponMessageId(messageId)) return initialUiState

        // A failed details resource, no deal or product matching productId, or a non-numeric
        // discountAmount each make the result null, so the pin is skipped.
        val channelDetailsResource = detailRepository.getLivestreamDetail()
        val channelDetails = channelDetailsResource.getOrNull() ?: return null
        val deal = channelDetails.deals?.firstOrNull { it.productId == productId } ?: return null
        val product = channelDetails.products?.firstOrNull { it.id == productId } ?: return null
        val value = deal.discountAmount.toDoubleOrNull() ?: return null
        // Percentage example: 20 becomes 0.2 and formats as "20.00%". Other types format as money
        // in the product's currency, and CurrencyCode.valueOf throws IllegalArgumentException if
        // productCurrency is not a constant name.
        val discountValue = when (deal.discountType) {
            DiscountType.PERCENTAGE -> percentFormat.format(value / 100f)
            else -> Money(value, CurrencyCode.valueOf(product.productCurrency)).getFormattedPriceOrNull(localeProvider.locale)
                ?: return null
        }
        // Resolve the application context from the global DI scope
        val provided: Any? = GlobalDiScope.provide(createKey("", Context::class.java), ParametersHolder())
        // Throws IllegalStateException when the global scope provides nothing for Context.
        val context = (provided ?: error("No value found for type ${Context::class.java}")) as Context
        val description =
            context.getString(
                ResourceIds.string.fw_livestream_player__discount_description,
                discountValue,
                product.productName
            )

        return initialUiState.copy(couponCode = deal.couponCode, discountDescription = description)
    }

    val pinnedMessageUiState: UiState
        get() = _uiStatesFlow.value

    fun toggleViewExpansion() {
        // Picks the opposite of the current isExpanded, so repeated calls alternate between Expand
        // and Collapse.
        sendUiAction(if (pinnedMessageUiState.isExpanded) {
            UiAction.Collapse
        } else {
            UiAction.Expand
        })
    }

    private fun sendUiAction(action: UiAction) {
        viewModelScope.launch {
            when (action) {
                // Collapse rebuilds the state from the current snapshot with couponCode and
                // discountDescription set to null, so the coupon text is dropped once the message
                // is collapsed.
                UiAction.Collapse -> _uiStatesFlow.update {
                    UiState.collapsed(
                        messageId = pinnedMessageUiState.messageId,
                        isVisible = it.isVisible,
                        message = pinnedMessageUiState.message.orEmpty(),
                        username = pinnedMessageUiState.username.orEmpty(),
                        couponCode = null,
                        discountDescription = null
                    )
                }

                UiAction.Expand -> _uiStatesFlow.update {
                    UiState.expanded(
                        messageId = pinnedMessageUiState.messageId,
                        isVisible = it.isVisible,
                        message = pinnedMessageUiState.message.orEmpty(),
                        username = pinnedMessageUiState.username.orEmpty()
                    )
                }

                else -> { }
            }
        }

        // The emission runs in its own coroutine, separate from the state update, so UiAction
        // values that leave the state unchanged are still emitted.
        viewModelScope.launch {
            _uiActionsFlow.emit(action)
        }
    }
}
