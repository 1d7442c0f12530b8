/*
 * Hosts a live chat's message list above a "missed messages" label and changes the chat's height
 * between a collapsed and an expanded state. After the view is attached, `init()` binds the view
 * model and starts three collectors. The message flow feeds the adapter, the action flow routes
 * scroll, collapse and expand requests, and the UI state flow drives the height and the
 * missed-messages label. Taps and scroll gestures on the list, and clicks on the label, travel
 * back to the view model as calls or `UiAction`s. Both listeners report the expanded state and
 * chat clicks to the host.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerItemChatMessageBinding
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerMissedMessagesBinding
import com.zendevia.uikit.util.FadingEdgeLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.zendevia.player.pager.livestreamplayer.internal.utils.OnRecyclerViewGestureTouchListener

/**
 * Vertical layout with its content pinned to the bottom-start. It takes its view model from the DI
 * scope that `ViewScopeComponent` binds to this view's lifecycle.
 */
@Suppress("MagicNumber")
class ChatMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FadingEdgeLayout(context, attrs),
    ViewScopeComponent {

    override val view: View = this

    override val scope: DiScope = EmptyScope()

    /**
     * Called on every render with the resulting expanded flag, so it can fire repeatedly with the
     * same value.
     */
    var onChatMessageStateChangeListener: ChatMessageUiStateChangeListener? = null
    var onChatMessagesClickListener: ChatMessagesClickListener? = null

    private val messageAdapter = Adapter()
    /**
     * Resolved lazily, so it must not be touched before `init()` has bound DI to the view
     * lifecycle.
     */
    private val viewModel by lazyViewModel<ChatMessagesViewModel>()

    internal val recyclerView: RecyclerView
    private val missingMessagesBinding: FwLivestreamPlayerMissedMessagesBinding
    private val onRecyclerViewGestureTouchListener: RecyclerViewGestureTouchListener

    /**
     * The list is added before the label, so the label sits below it. `stackFromEnd` keeps a short
     * list pinned to the bottom. The gesture listener is created here but attached only in
     * `init()`.
     */
    init {
        gravity = Gravity.START or Gravity.BOTTOM
        orientation = VERTICAL

        recyclerView = initRecyclerView()
        missingMessagesBinding = initMissingMessagesView()

        addView(recyclerView)
        addView(missingMessagesBinding.root)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.stackFromEnd = true

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = messageAdapter
        onRecyclerViewGestureTouchListener = RecyclerViewGestureTouchListener(context, this)
    }

    /**
     * Disables vertical list scrolling and shrinks to 10% of the parent's height. It then notifies
     * the host and, after a delay, scrolls back to the item that was last visible so the shrink
     * does not leave the view mid-list.
     */
    private suspend fun collapse() {
        onRecyclerViewGestureTouchListener.enableVerticalScroll(false)
        layoutParams = layoutParams.apply {
            height = getPercentageHeightFromParent(COLLAPSED_HEIGHT_PERCENTAGE)
        }

        onChatMessageStateChangeListener?.onExpandedStateChanged(isExpanded = false)

        scrollToLastVisibleChatMessage()
    }

    /**
     * `expand` and `collapse` run before the label is updated, so the visibility check measures
     * the list at its new height.
     */
    private suspend fun render(state: ChatMessageViewUiState) = with(state) {
        if (isExpanded) expand() else collapse()
        render(missedMessagesViewUiState)
    }

    /**
     * Waits 250 ms so the new height has been laid out before the last visible position is read.
     */
    private suspend fun scrollToLastVisibleChatMessage() {
        delay(DEFAULT_DELAY_MS) // delaying it in order to wait for the recyclerview changes to be applied
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        recyclerView.scrollToPosition(lastVisibleItem)
    }

    /**
     * `adapterSize` actually holds the last index. The result is true when the newest message is
     * not fully on screen, e.g. 20 items give index 19 and a last fully visible position of 15, so
     * true. An empty list gives -1 against `NO_POSITION` (-1), so false.
     */
    private suspend fun shouldDrawMissingMessages(): Boolean {
        delay(DEFAULT_DELAY_MS) // delaying it in order to wait for the recyclerview changes to be applied
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val adapterSize = recyclerView.adapter?.itemCount?.minus(1) ?: 0
        val isOffsetReached = adapterSize > layoutManager.findLastCompletelyVisibleItemPosition()
        return isOffsetReached
    }

    /**
     * The label shows only when the state asks for it and the newest message is hidden. When the
     * newest message is fully visible, missed messages are marked read regardless of the state's
     * flag.
     */
    private suspend fun render(missedMessageViewUiState: MissedMessageViewUiState) {
        val shouldDrawMissingMessages = shouldDrawMissingMessages()
        val isVisible = missedMessageViewUiState.isVisible && shouldDrawMissingMessages

        missingMessagesBinding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Counts above 9 use the plural template filled with the max-display string. Exactly 1
        // uses the singular template, and every other count, including 0, shows the number itself.
        missingMessagesBinding.root.text =
            if (missedMessageViewUiState.numberOfMissedMessages > MAX_NUMBER_DISPLAYED_FOR_MISSED_MESSAGES) {
                resources.getString(
                    R.string.fw_livestream_player__missed_messages,
                    resources.getString(R.string.fw_livestream_player__missed_messages_max_display_value)
                )
            } else if (missedMessageViewUiState.numberOfMissedMessages == 1) {
                resources.getString(
                    R.string.fw_livestream_player__missed_message,
                    missedMessageViewUiState.numberOfMissedMessages.toString()
                )
            } else {
                resources.getString(
                    R.string.fw_livestream_player__missed_messages,
                    missedMessageViewUiState.numberOfMissedMessages.toString()
                )
            }

        if (!shouldDrawMissingMessages) {
            viewModel.onMarkAsReadMissingMessages()
        }
    }

    /**
     * Mirrors `collapse` at 25% of the parent's height but does not suspend or adjust the scroll
     * position.
     */
    private fun expand() {
        onRecyclerViewGestureTouchListener.enableVerticalScroll(true)
        layoutParams = layoutParams.apply {
            height = getPercentageHeightFromParent(EXPANDED_HEIGHT_PERCENTAGE)
        }
        onChatMessageStateChangeListener?.onExpandedStateChanged(isExpanded = true)
    }

    /**
     * Requires the parent to be a `View`. For example, a parent 2000 px tall gives 500 px expanded
     * and 200 px collapsed, and a parent not yet laid out gives 0.
     */
    private fun getPercentageHeightFromParent(percentage: Float): Int =
        ((parent as View).height * percentage).toInt()

    private fun initMissingMessagesView(): FwLivestreamPlayerMissedMessagesBinding {
        // Inflated against this view but not attached, and its layout params are then replaced
        // with wrap-content ones that have a top margin.
        val binding = FwLivestreamPlayerMissedMessagesBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

        binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = resources.getDimensionPixelSize(com.zendevia.uikit.R.dimen.fw__space_normal)
        }

        // Sends the current message count as a `ScrollToEnd` action. The action collector in
        // `init()` turns it into `scrollToEnd`.
        binding.root.setOnClickListener {
            viewModel.sendUiAction(
                UiAction.ScrollToEnd(viewModel.messagesFlow.value.size)
            )
        }

        return binding
    }

    private fun initRecyclerView(): RecyclerView {
        val recyclerView = RecyclerView(context)

        // Zero height with weight 1 lets the list fill whatever space the label leaves.
        recyclerView.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            0
        ).apply {
            weight = 1f
        }
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A positive direction means no content remains below, so reaching the newest
                    // message marks missed messages read on every scroll-state change.
                    if (!recyclerView.canScrollVertically(UP)) {
                        viewModel.onMarkAsReadMissingMessages()
                    }
                }
            }
        )

        return recyclerView
    }

    /**
     * Skipped while the user is dragging and for an empty list. For example, 12 messages jump to
     * position 11 without animation and mark missed messages read.
     */
    internal fun scrollToEnd(numberOfMessages: Int) {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_DRAGGING && numberOfMessages > 0) {
            recyclerView.scrollToPosition(numberOfMessages - 1)
            viewModel.onMarkAsReadMissingMessages()
        }
    }

    /**
     * `ListAdapter` applies diffs asynchronously, so the auto-scroll waits 100 ms and uses the
     * size captured at submission.
     */
    internal fun submitList(messages: List<MessageItem>, enableAutoScroll: Boolean) {
        messageAdapter.submitList(messages)
        if (enableAutoScroll) {
            postDelayed({ scrollToEnd(messages.size) }, SCROLL_TO_END_DELAY_MS)
        }
    }

    /**
     * Only queues an action, and the view model's resulting state drives the actual height change.
     */
    fun collapseView() {
        viewModel.sendUiAction(UiAction.Collapse)
    }

    /**
     * Removes the touch listener that `init()` added.
     */
    override fun onScopeUnBinding() {
        recyclerView.removeOnItemTouchListener(onRecyclerViewGestureTouchListener)
    }

    /**
     * Must run once the view is attached to a lifecycle-owning tree, otherwise it throws
     * `IllegalArgumentException`. Calling it again would launch duplicate collectors and add the
     * touch listener twice.
     */
    fun init() {
        val lifecycleOwner =
            this.findViewTreeLifecycleOwner() ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        lifecycleOwner.lifecycleScope.launch {
            viewModel.messagesFlow.collect {
                submitList(it, viewModel.isAutoScrollable)
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            viewModel.actionsFlow.collect {
                when (it) {
                    is UiAction.ScrollToEnd -> {
                        scrollToEnd(it.numberOfMessages)
                    }

                    UiAction.Collapse -> {
                        viewModel.onCollapse()
                    }

                    UiAction.Expand -> {
                        viewModel.onExpand()
                    }
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            // `collectLatest` cancels a render still waiting in its delays when a newer state
            // arrives, so only the latest state finishes.
            viewModel.chatMessageUiStateFlow.collectLatest { chatMessageViewUiState ->
                recyclerView.visibility = if (chatMessageViewUiState.isVisible) View.VISIBLE else View.GONE
                render(chatMessageViewUiState)
            }
        }

        recyclerView.addOnItemTouchListener(onRecyclerViewGestureTouchListener)
    }

    /**
     * Scrolling up keeps the list where the user put it; a tap reports a click and expands the
     * chat.
     */
    private class RecyclerViewGestureTouchListener(
        context: Context,
        private val chatMessagesView: ChatMessagesView
    ) : OnRecyclerViewGestureTouchListener(context) {
        override fun onScrollUp() {
            chatMessagesView.viewModel.onScrollUp()
        }

        override fun onSingleTap() {
            chatMessagesView.onChatMessagesClickListener?.onChatMessagesClick()
            chatMessagesView.viewModel.sendUiAction(UiAction.Expand)
        }
    }

    /**
     * Rows are matched through `MessageDiffCallback`, so only changed items are rebound.
     */
    class Adapter : ListAdapter<MessageItem, MessageViewHolder>(MessageDiffCallback()) {
        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
            val binding = FwLivestreamPlayerItemChatMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MessageViewHolder(binding)
        }
    }

    class MessageViewHolder(private val binding: FwLivestreamPlayerItemChatMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MessageItem) {
            binding.tvUserName.text = item.username
            binding.tvMessage.text = item.message
            // Visibility is set on every bind because holders are reused. Without it, a recycled
            // row would keep a previous message's icon visible.
            binding.ivIcon.visibility = if (item.iconRes != null) View.VISIBLE else View.GONE
            item.iconRes?.let {
                binding.ivIcon.setImageResource(it)
            }
        }
    }

    class MessageDiffCallback : DiffUtil.ItemCallback<MessageItem>() {
        /**
         * Identity is the message id, while content equality compares every field of the data
         * class, so a change to any field such as `reply` rebinds the row.
         */
        override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
            return oldItem == newItem
        }
    }

    data class MessageItem(
        val id: String,
        val username: String,
        val message: String,
        val elapsedTime: Double,
        @DrawableRes
        val iconRes: Int? = null,
        val privateThreadOwnerId: String? = null,
        val reply: Reply? = null,
        val couponCode: String? = null,
        val discountDescription: String? = null
    ) {
        data class Reply(
            val messageId: String,
            val text: String,
            val username: String
        )

        companion object {
            private const val COUPON_MESSAGE_PREFIX = "coupon_message"

            /**
             * A pure prefix check, with no requirement on the message's other fields.
             */
            fun isCouponMessageId(messageId: String): Boolean {
                return messageId.startsWith(COUPON_MESSAGE_PREFIX)
            }
        }

        /**
         * Also requires both coupon fields, so a prefixed id without them is not treated as a
         * coupon.
         */
        val isCouponMessage: Boolean
            get() = isCouponMessageId(id) && couponCode != null && discountDescription != null

        /**
         * For prefixed ids the message text itself is returned as the product id, even when the
         * coupon fields are null. Any other id gives null.
         */
        val productId: String?
            get() = message.takeIf { isCouponMessageId(id) }
    }

    fun interface ChatMessageUiStateChangeListener {
        fun onExpandedStateChanged(isExpanded: Boolean)
    }

    fun interface ChatMessagesClickListener {
        fun onChatMessagesClick()
    }

    companion object {
        /**
         * The two height percentages are fractions of the parent's height. `DEFAULT_DELAY_MS` is
         * the wait before layout-dependent reads after a render.
         */
        private const val EXPANDED_HEIGHT_PERCENTAGE = 0.25f
        private const val COLLAPSED_HEIGHT_PERCENTAGE = 0.1f
        private const val DEFAULT_DELAY_MS = 250L
        private const val UP = 1
        private const val SCROLL_TO_END_DELAY_MS = 100L
        private const val MAX_NUMBER_DISPLAYED_FOR_MISSED_MESSAGES = 9
    }
}
