/*
 * Builds the chat panel state for a livestream player. It first seeds the list with the latest
 * messages for the current elapsed time. It then merges live and restream messages, batches them,
 * maps each one to a display item and appends it to a MessageSource, republishing that source's
 * snapshot after every change. Moderator delete and undelete events, full resets and chat-enabled
 * toggles feed the same MessageSource or UI state. Coupon messages gain a formatted discount and
 * product name taken from the livestream details. A separate UI state holds the expanded,
 * collapsed or replay mode, the auto-scroll flags and a running missed-message count, which the
 * view callbacks change.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.channelconn.deal.DiscountType
import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Money
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamMessageModerator
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.util.TimeHelper
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamMessageRepository
import com.zendevia.player.pager.livestreamplayer.internal.utils.chunked
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView.MessageItem
import com.zendevia.shopping.internal.getFormattedPriceOrNull
import com.zendevia.utility.SingleEventFlow
import java.text.NumberFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * When reStreamRepository is null, no restream messages are merged and no polling starts. isReplay
 * picks the initial replay state and keeps the missed-messages indicator hidden.
 */
internal class ChatMessagesViewModel(
    private val streamable: Streamable,
    private val chatMessagesRepository: ChatMessagesRepository,
    private val detailRepository: LivestreamDetailsRepository,
    private val localeProvider: LocaleProvider,
    private val reStreamRepository: RestreamMessageRepository?,
    private val isReplay: Boolean,
    private val timeHelper: TimeHelper,
) : ViewModel() {

    /**
     * The percent instance multiplies by 100, so toMessageItem passes the discount divided by 100.
     * With two minimum fraction digits, 15 becomes 0.15 and prints as 15.00% in an English locale.
     */
    private val percentFormat: NumberFormat by lazy {
        NumberFormat.getPercentInstance(localeProvider.locale).apply {
            minimumFractionDigits = 2
        }
    }
    /**
     * Every mutation of messageSource is followed by an assignment here, so collectors only see a
     * change once this value is republished.
     */
    private val _messagesFlow: MutableStateFlow<List<MessageItem>> =
        MutableStateFlow(emptyList())
    /**
     * Each upstream emission is flattened into single messages. A newer emission cancels the
     * flattening of the previous one, and a null repository adds nothing to the merge.
     */
    private val restreamMessagesFlow: Flow<ChatMessage> =
        reStreamRepository?.messagesFlow?.flatMapLatest { it.asFlow() } ?: emptyFlow()
    private val _actionsFlow: MutableSharedFlow<UiAction> = SingleEventFlow()
    private val messageSource = MessageSource()
    /**
     * Replay sessions start in the replay state, and live sessions start expanded.
     */
    private val _chatMessageUiStateFlow: MutableStateFlow<ChatMessageViewUiState> =
        MutableStateFlow(
            if (isReplay) {
                ChatMessageViewUiState.replay()
            } else {
                ChatMessageViewUiState.expanded()
            }
        )

    internal val actionsFlow: Flow<UiAction> by this::_actionsFlow
    val chatMessageUiStateFlow: StateFlow<ChatMessageViewUiState> by this::_chatMessageUiStateFlow
    internal val messagesFlow: MutableStateFlow<List<MessageItem>> by this::_messagesFlow

    /**
     * This reads the current state at each access rather than observing it.
     */
    val isAutoScrollable: Boolean
        get() = _chatMessageUiStateFlow.value.isAutoScrollable

    private val isAutoScrollAlwaysOn: Boolean
        get() = _chatMessageUiStateFlow.value.isAutoScrollAlwaysOn

    /**
     * The missed-messages indicator is only shown during live playback, never during replay.
     */
    private fun enableMissingMessages(): Boolean = isReplay.not()

    /**
     * Milliseconds since the stream started, by timeHelper's clock. Returns 0 when there is no
     * start string or it cannot be parsed. For example, a start 90 seconds ago gives 90000.
     */
    private val liveDuration: Long
        get() {
            val startedAtString = streamable.startedAtStr ?: return 0
            val date: Date = timeHelper.parseUTCDate(startedAtString) ?: return 0
            return timeHelper.currentTime() - date.time
        }
    /**
     * timeHelper converts the live duration into the seconds value used by the repositories.
     */
    private val elapsedTime: Double
        get() = timeHelper.millisToSecondsAndMicrosecondsPrecision(
            liveDuration - 0
        )

    /**
     * Each block launches on viewModelScope independently, so a live batch may be appended before
     * the initial load is inserted.
     */
    init {
        // Load the livestream details up front
        viewModelScope.launch {
            detailRepository.getLivestreamDetail()
        }

        // collectLatest maps each chat-enabled value straight onto the visibility flag.
        viewModelScope.launch {
            chatMessagesRepository.chatEnabledFlow.collectLatest { isChatEnabled ->
                _chatMessageUiStateFlow.update { currentState -> currentState.copy(isVisible = isChatEnabled) }
            }
        }
        // Captured once so that the initial load and restream polling both start from the same
        // position.
        val elapsedTimeSeconds = elapsedTime
        viewModelScope.launch {
            val messages = chatMessagesRepository.loadLatestMessages(elapsedTimeSeconds)
            val messageItems = messages.mapNotNull { chatMessage ->
                toMessageItem(chatMessage)
            }
            // The initial batch goes through insertMessageList, while live batches later use
            // appendMessageList.
            messageSource.insertMessageList(messageItems)
            _messagesFlow.value = messageSource.messages
        }

        // Nulls are dropped and upstream work runs on IO. When the collector falls behind, the
        // buffer keeps at most 200 messages and discards the oldest. chunked then groups them with
        // maxSize 200 and a 400 ms check interval, so the list is rebuilt once per batch rather
        // than once per message.
        merge(
            chatMessagesRepository.chatMessagesFlow,
            restreamMessagesFlow,
        ).filterNotNull()
            .flowOn(Dispatchers.IO)
            .buffer(
                capacity = NEW_MESSAGE_BUFFER_CAPACITY,
                onBufferOverflow = BufferOverflow.DROP_OLDEST,
            )
            .chunked(
                maxSize = NEW_MESSAGE_BUFFER_CAPACITY,
                checkIntervalMillis = NEW_MESSAGE_CHECK_INTERVAL,
            )
            .onEach { messageList ->
                val messageItems = messageList.mapNotNull { chatMessage ->
                    toMessageItem(chatMessage)
                }
                messageSource.appendMessageList(messageItems)
                _messagesFlow.value = messageSource.messages
                // The count uses the batch size before mapNotNull drops coupon messages that could
                // not be enriched. A batch of 5 with one dropped coupon still adds 5.
                updateMissedMessagesViewUiState(messageList.size)
            }.launchIn(this.viewModelScope)

        // Only deletes and undeletes change the list.
        chatMessagesRepository.chatControlledMessagesFlow
            .filterNotNull()
            .onEach { chatControlledMessage ->
                when (chatControlledMessage) {
                    is LivestreamMessageModerator.ChatDeleteMessage -> {
                        messageSource.removeMessageById(chatControlledMessage.id)
                    }

                    is LivestreamMessageModerator.ChatUnDeleteMessage -> {
                        // A missing elapsed time falls back to 0.0. The rebuilt message then goes
                        // through the same coupon enrichment as new messages.
                        val recoveredMessage = ChatMessage(
                            id = chatControlledMessage.id,
                            elapsedTime = chatControlledMessage.elapsedTime ?: 0.0,
                            username = chatControlledMessage.username,
                            userType = ChatUserType.from(chatControlledMessage.userType),
                            messageText = chatControlledMessage.text,
                        )
                        val messageItem = toMessageItem(recoveredMessage)
                        messageItem?.let {
                            messageSource.recoverMessage(it)
                        }
                    }

                    else -> return@onEach
                }
                // This is reached only for the two handled event types, because other types return
                // from onEach early.
                _messagesFlow.value = messageSource.messages
            }
            .launchIn(viewModelScope)

        // Resets replace the whole list, not append to it.
        observeMessagesReset(chatMessagesRepository.chatMessagesReset)

        // Polling starts after all collectors are registered and uses the same elapsedTimeSeconds
        // as the initial load.
        reStreamRepository?.startPollingChatMessages(
            scope = viewModelScope,
            elapsedTimeSeconds = elapsedTimeSeconds,
        )
    }

    /**
     * A null return drops the message. For a coupon id the result is null when the details call
     * fails, when no deal or product matches the item's productId, when discountAmount is not
     * numeric, or when money formatting fails. Non-coupon items pass through unchanged.
     */
    private suspend fun toMessageItem(chatMessage: ChatMessage): MessageItem? {
        val messageItem = mapToMessageItem(chatMessage)

        return if (MessageItem.isCouponMessageId(messageItem.id)) {
            detailRepository.getLivestreamDetail()
                .getOrNull()
                ?.let { details ->
                    val deal = details.deals.orEmpty().firstOrNull { dealDetail ->
                        dealDetail.productId == messageItem.productId
                    } ?: return null
                    val product = details.products.orEmpty().firstOrNull { product ->
                        product.id == messageItem.productId
                    } ?: return null

                    val discountValue = deal.discountAmount.toDoubleOrNull() ?: return null
                    // A percentage deal of "15" formats as a percent. Any other type is treated as
                    // an amount in the product's currency.
                    val formattedDiscount = if (deal.discountType == DiscountType.PERCENTAGE) {
                        percentFormat.format(discountValue / 100)
                    } else {
                        val money = Money(discountValue, CurrencyCode.valueOf(product.productCurrency))
                        money.getFormattedPriceOrNull(localeProvider.locale) ?: return null
                    }
                    val parametersHolder = ParametersHolder()
                    val key = createKey("", Context::class.java)
                    // The Context comes from the global DI scope. If none is registered, this
                    // throws instead of dropping the message.
                    val context = GlobalDiScope.provide(key, parametersHolder) as Context?
                        ?: throw IllegalStateException("No value found for type ${Context::class.java}")
                    val couponDescription = context
                        .getString(
                            R.string.fw_livestream_player__discount_description,
                            formattedDiscount,
                            product.productName,
                        )
                    messageItem.copy(
                        couponCode = deal.couponCode,
                        discountDescription = couponDescription,
                    )
                }
        } else {
            messageItem
        }
    }

    /**
     * Host, moderator and AI assistant messages get a badge. Every other user type gets none.
     */
    @DrawableRes
    private fun getUserIcon(userType: ChatUserType): Int? {
        return when (userType) {
            ChatUserType.HOST -> R.drawable.fw_livestream_player__ic_chat_host
            ChatUserType.MODERATOR -> R.drawable.fw_livestream_player__ic_chat_moderator
            ChatUserType.AI_ASSISTANT -> R.drawable.fw_livestream_player__ic_chat_ai_assistant_v2
            else -> null
        }
    }

    /**
     * Coupon fields are left unset here and filled in by toMessageItem.
     */
    private fun mapToMessageItem(chatMessage: ChatMessage) =
        MessageItem(
            id = chatMessage.id,
            username = chatMessage.username,
            message = chatMessage.messageText,
            elapsedTime = chatMessage.elapsedTime,
            iconRes = getUserIcon(chatMessage.userType),
            privateThreadOwnerId = chatMessage.privateThreadOwnerId,
            reply = chatMessage.reply?.let { reply ->
                MessageItem.Reply(
                    messageId = reply.messageId,
                    username = reply.username,
                    text = reply.text,
                )
            },
        )

    /**
     * At most the first 1000 messages are kept and mapped. clearAndAppend then replaces the
     * previous contents. An empty reset clears the list but leaves the missed count unchanged.
     */
    private fun observeMessagesReset(messageFlow: Flow<List<ChatMessage>>) {
        viewModelScope.launch {
            messageFlow.filterNotNull().collect { messages ->
                val messageItems = messages.take(RESET_MESSAGE_BUFFER_CAPACITY).mapNotNull { chatMessage ->
                    toMessageItem(chatMessage)
                }
                messageSource.clearAndAppend(messageItems)
                _messagesFlow.value = messageSource.messages
                if (messageItems.isNotEmpty()) {
                    updateMissedMessagesViewUiState(messageItems.size)
                }
            }
        }
    }

    /**
     * The count accumulates rather than being replaced. For example, 3 already missed plus a batch
     * of 5 gives 8.
     */
    private fun updateMissedMessagesViewUiState(newMessages: Int) {
        _chatMessageUiStateFlow.value = _chatMessageUiStateFlow.value.copy(
            missedMessagesViewUiState = MissedMessageViewUiState(
                isVisible = enableMissingMessages(),
                numberOfMissedMessages = _chatMessageUiStateFlow.value
                    .missedMessagesViewUiState
                    .numberOfMissedMessages + newMessages
            )
        )
    }

    /**
     * The compareAndSet loop retries if another writer changed the state between the read and the
     * write. The call does nothing when the chat is already collapsed. Only visibility and the
     * missed-messages state are carried into the collapsed state.
     */
    fun onCollapse() {
        while (true) {
            val currentState = _chatMessageUiStateFlow.value
            if (currentState.isExpanded.not()) {
                return
            }

            val newState = ChatMessageViewUiState.collapsed(
                isVisible = currentState.isVisible,
                missedMessagesViewUiState = currentState.missedMessagesViewUiState,
            )

            if (_chatMessageUiStateFlow.compareAndSet(currentState, newState)) {
                break
            }
        }
    }

    /**
     * This mirrors onCollapse: it does nothing when already expanded, and retries until its
     * compareAndSet wins.
     */
    fun onExpand() {
        while (true) {
            val currentState = _chatMessageUiStateFlow.value
            if (currentState.isExpanded) {
                return
            }

            val newState = ChatMessageViewUiState.expanded(
                isVisible = currentState.isVisible,
                missedMessagesViewUiState = currentState.missedMessagesViewUiState,
            )

            if (_chatMessageUiStateFlow.compareAndSet(currentState, newState)) {
                break
            }
        }
    }

    /**
     * The count resets to zero, the indicator is hidden, and always-on auto-scroll is turned back
     * on.
     */
    fun onMarkAsReadMissingMessages() {
        _chatMessageUiStateFlow.value = _chatMessageUiStateFlow.value.copy(
            missedMessagesViewUiState = MissedMessageViewUiState(
                isVisible = false,
                numberOfMissedMessages = 0,
            ),
            isAutoScrollAlwaysOn = true,
        )
    }

    /**
     * This is a plain read-then-write, unlike the compareAndSet loops in onCollapse and onExpand.
     */
    fun onScrollUp() {
        _chatMessageUiStateFlow.value = _chatMessageUiStateFlow.value.copy(
            isAutoScrollAlwaysOn = false
        )
    }

    fun sendUiAction(action: UiAction) {
        // tryEmit does not suspend, and its boolean result is ignored.
        _actionsFlow.tryEmit(action)
    }

    /**
     * Caps for reset lists and live batches, and the batching interval in milliseconds.
     */
    companion object {
        const val RESET_MESSAGE_BUFFER_CAPACITY = 1_000
        const val NEW_MESSAGE_BUFFER_CAPACITY = 200
        const val NEW_MESSAGE_CHECK_INTERVAL: Long = 400
    }
}
