/*
 * Shows a livestream chat as a bottom-stacked message list inside an expandable layout, with the
 * view model as the source of truth for what is shown. User toggles, taps and swipes become
 * UiActions or view model calls instead of changing the layout directly. init() collects three
 * view model flows on the view tree's lifecycle scope: message lists go to the adapter, actions
 * are dispatched, and UI states are rendered into expand or collapse and read-marking. It must run
 * once the view is attached to a tree that has a LifecycleOwner, and its touch listener is removed
 * again in onScopeUnBinding. The adapter picks a plain, reply or coupon holder for each item.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.chat.ChatStyle
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerItemChatMessageV2Binding
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerItemCouponMessageBinding
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerItemReplyBinding
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewChatMessageV2Binding
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView.MessageItem
import com.zendevia.player.pager.livestreamplayer.internal.utils.OnRecyclerViewGestureTouchListener as RecyclerViewGestureTouchListener
import com.zendevia.uikit.widget.Expandable
import com.zendevia.uikit.widget.ExpandableLayout
import com.zendevia.uikit.widget.doOnScrollStateChanged
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as its own DI scope component, so the view model and the optional chat style are resolved
 * through the view's scope rather than passed in.
 */
internal class ChatMessageViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = EmptyScope()

    /**
     * Resolved lazily on first use, which happens inside the init block through the listeners and
     * recycler setup.
     */
    private val viewModel: ChatMessagesViewModel by lazyViewModel()

    /**
     * Looked up once under a named key and may be null, in which case message holders keep the
     * styling from their layout.
     */
    private val chatStyle: ChatStyle? by lazy {
        scope.provideOrNull(createKey("CHAT_STYLE_QUALIFIER", ChatStyle::class.java), ParametersHolder()) as ChatStyle?
    }

    /**
     * Called after the expandable layout reports a finished state change, not when the user first
     * requests one.
     */
    internal interface ChatMessageUiStateChangeListener {

        fun onExpandedStateChanged(isExpanded: Boolean)
    }

    fun interface ChatMessagesClickListener {

        fun onChatMessagesClick()
    }

    /**
     * Inflated with attachToRoot set to true, so the layout's views become direct children of this
     * LinearLayoutCompat.
     */
    private val childBinding = FwLivestreamPlayerViewChatMessageV2Binding
        .inflate(LayoutInflater.from(context), this, true)

    private val messageAdapter = Adapter()
    /**
     * Assigned at the end of the init block, so nothing that runs before that point in init may
     * touch it.
     */
    private val onRecyclerViewGestureTouchListener: RecyclerViewGestureTouchListener

    private val recyclerView get() = childBinding.recyclerView
    private val scrollToLast get() = childBinding.scrollToLast

    var onChatMessageStateChangeListener: ChatMessageUiStateChangeListener? = null
    var onChatMessagesClickListener: ChatMessagesClickListener? = null

    init {
        // Children gather at the bottom-start corner, matching the bottom-stacked list below.
        gravity = Gravity.BOTTOM or Gravity.START
        orientation = VERTICAL

        initRecyclerView()
        initMissingMessagesView()

        // Toggles go through the view model instead of changing the layout directly
        childBinding.expandLayout.setToggleInterceptor(object : ExpandableLayout.Interceptor { override fun onUserToggle(expandable: Expandable) {
            // The action depends on the state at the time of the toggle, and the layout itself
            // only changes later when render receives the new state.
            val action = if (expandable.isExpanded()) UiAction.Collapse else UiAction.Expand
            viewModel.sendUiAction(action)
        } })
        childBinding.expandLayout.addExpandableLayoutChangeListener(object : ExpandableLayout.ExpandableLayoutChangeListener { override fun onExpansionStateChanged(isExpanded: Boolean) {
            onChatMessageStateChangeListener?.onExpandedStateChanged(isExpanded)
        } })
        childBinding.scrollToLast.setOnClickListener {
            // An adapter-less list counts as empty, so the button then does nothing.
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            if (itemCount > 0) {
                scrollToEnd(itemCount)
                // Posted so the visibility check reads positions after the scroll has been laid
                // out.
                recyclerView.post { updateScrollToLastIconVisible() }
            }
        }
        // Vertical swipes over the list expand or collapse the chat view
        onRecyclerViewGestureTouchListener = object : RecyclerViewGestureTouchListener(context) {
            override fun onSingleTap() {
                viewModel.sendUiAction(UiAction.Expand)
            }

            override fun onScrollUp() {
                viewModel.onScrollUp()
            }
        }
    }

    private fun initMissingMessagesView() {}

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        // With stackFromEnd, a short list sits at the bottom of the RecyclerView, next to the
        // newest message.
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = messageAdapter

        // With no item animator, submitted lists and scrolls show without change animations.
        recyclerView.itemAnimator = null
        recyclerView.doOnScrollStateChanged { recyclerView, newState ->
                if (!recyclerView.canScrollVertically(UP)) {
                    viewModel.onMarkAsReadMissingMessages()
                }
                // The button is refreshed only when scrolling stops, so positions are read after
                // the motion has ended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    updateScrollToLastIconVisible()
            }
    }

    /**
     * Runs under collectLatest, so a newer state cancels this call while its delays are still
     * pending.
     */
    private suspend fun render(uiState: ChatMessageViewUiState) {
        if (!uiState.isVisible) {
            childBinding.root.isVisible = false
            return
        }
        childBinding.root.isVisible = true
        if (uiState.isExpanded) {
            expand()
        } else {
            collapse()
        }

        render(uiState.missedMessagesViewUiState)
    }

    /**
     * Marks messages read when, after the settle delay, the last item is fully visible; the
     * uiState argument does not affect the outcome.
     */
    private suspend fun render(uiState: MissedMessageViewUiState) {
        if (!shouldDrawMissingMessages()) {
            viewModel.onMarkAsReadMissingMessages()
        }
    }

    private fun expand() {
        onRecyclerViewGestureTouchListener.enableVerticalScroll(true)
        childBinding.expandLayout.expand(true)
    }

    private suspend fun collapse() {
        // Vertical scrolling in the gesture listener is turned off while collapsed and back on in
        // expand().
        onRecyclerViewGestureTouchListener.enableVerticalScroll(false)
        childBinding.expandLayout.collapse(true)
        scrollToLastVisibleChatMessage()
    }

    private suspend fun scrollToLastVisibleChatMessage() {
        // Give the layout time to settle before reading the visible positions
        delay(DEFAULT_DELAY_MS)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Despite the name, this reads the last visible position; for example, if items 3 to 8 are
        // on screen after collapsing, the list is scrolled to position 8.
        val firstVisibleItem = layoutManager.findLastVisibleItemPosition()
        recyclerView.scrollToPosition(firstVisibleItem)
    }

    private suspend fun shouldDrawMissingMessages(): Boolean {
        // Give the layout time to settle before reading the visible positions
        delay(DEFAULT_DELAY_MS)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Compares the last index with the last fully visible position: with 10 items the last
        // index is 9, so a fully visible position of 7 returns true and a position of 9 returns
        // false.
        val itemCount = (recyclerView.adapter?.itemCount ?: 1) - 1
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        return itemCount > lastCompletelyVisibleItemPosition
    }

    private fun submitList(messages: List<MessageItem>, enableAutoScroll: Boolean) {
        // The callback runs once the diff is committed, and the post defers the scroll or icon
        // update until after the next layout pass.
        messageAdapter.submitList(messages) {
            post {
                if (enableAutoScroll) {
                    scrollToEnd(messages.size)
                } else {
                    updateScrollToLastIconVisible()
                }
            }
        }
    }

    private fun scrollToEnd(numberOfMessages: Int) {
        // No jump happens while the user is dragging; with 5 messages it scrolls to position 4 and
        // marks missing messages read.
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_DRAGGING && numberOfMessages > 0) {
            recyclerView.scrollToPosition(numberOfMessages - 1)
            viewModel.onMarkAsReadMissingMessages()
        }
    }

    /**
     * The button stays visible unless the last item is fully shown; with 6 items it hides only
     * when position 5 is fully visible.
     */
    private fun updateScrollToLastIconVisible() {
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        if (itemCount == 0) {
            scrollToLast.isVisible = false
            return
        }
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // Without a LinearLayoutManager the position falls back to -1, which never equals a last
        // index, so the button shows.
        val lastCompletelyVisibleItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
        scrollToLast.isVisible = lastCompletelyVisibleItemPosition != itemCount - 1
    }

    /**
     * Routed through the view model like every other toggle, so the layout changes only through
     * render.
     */
    fun collapseView() {
        viewModel.sendUiAction(UiAction.Collapse)
    }

    // ------------- Lifecycle-related logic

    fun init() {
        // requireNotNull throws IllegalArgumentException when the view is not yet in a tree with a
        // LifecycleOwner, so call this after attaching.
        val viewLifecycleOwner = requireNotNull(findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        bindDiToViewLifecycle()

        // Set before any list is collected, because each MessageViewHolder keeps the style it was
        // given when it was created.
        messageAdapter.chatStyle = chatStyle

        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                // The auto-scroll flag is read for each emitted list, so it reflects the view
                // model at that moment.
                viewModel.messagesFlow.collect { list ->
                    submitList(list, viewModel.isAutoScrollable)
                }
            }
            launch {
                // Collapse and Expand are handed back to the view model, while ScrollToEnd scrolls
                // the list directly.
                viewModel.actionsFlow.collect { action ->
                    when (action) {
                        is UiAction.Collapse -> viewModel.onCollapse()
                        is UiAction.Expand -> viewModel.onExpand()
                        is UiAction.ScrollToEnd -> scrollToEnd(action.numberOfMessages)
                    }
                }
            }
            launch {
                // collectLatest drops an unfinished render as soon as a newer state arrives.
                viewModel.chatMessageUiStateFlow.collectLatest {
                    render(it)
                }
            }
        }

        // Added here and removed in onScopeUnBinding, so the two calls must stay paired.
        recyclerView.addOnItemTouchListener(onRecyclerViewGestureTouchListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout transition may be null; when present, it is told not to animate this view's
        // parents during expand and collapse.
        childBinding.expandLayout.layoutTransition?.setAnimateParentHierarchy(false)
    }

    override fun onScopeUnBinding() {
        recyclerView.removeOnItemTouchListener(onRecyclerViewGestureTouchListener)
    }

    /**
     * Items match by id, and their contents count as unchanged when the items are equal.
     */
    internal class MessageDiffCallback : DiffUtil.ItemCallback<ChatMessagesView.MessageItem>() {
        override fun areContentsTheSame(
            oldItem: ChatMessagesView.MessageItem,
            newItem: ChatMessagesView.MessageItem,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ChatMessagesView.MessageItem,
            newItem: ChatMessagesView.MessageItem,
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    internal class ReplyViewHolder private constructor(
        private val binding: FwLivestreamPlayerItemReplyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            FwLivestreamPlayerItemReplyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

        fun bind(item: ChatMessagesView.MessageItem) {
            with(binding) {
                // The quoted reply never gets an icon, and it stays null when the item has no
                // reply.
                replyContent.text = item.reply?.let { formatMessageContent(null, it.username, it.text) }
                messageContent.text = formatMessageContent(item.getIcon(root.context), item.username, item.message)
                // The visibility view appears only for private replies, as defined by
                // isPrivateReply.
                visibility.isVisible = item.isPrivateReply()
            }
        }

        private fun formatMessageContent(icon: Drawable?, username: String, message: String): CharSequence {
            // With an icon, the prefix starts with two spaces, and the ImageSpan covers the first
            // one; for example, "Ann" gives "  Ann: ", which is 7 characters long.
            val userPrefix = if (icon ==  null) "$username: " else "  $username: "
            val content = "$userPrefix$message"
            return SpannableString(content).apply {
                // In reply items the message text, not the username, is bolded, from the end of
                // the prefix to the end of the content; an empty message gets no span.
                if (message.isNotEmpty()) {
                    setSpan(StyleSpan(Typeface.BOLD), userPrefix.length, content.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                if (icon != null) {
                    setSpan(ImageSpan(icon), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    internal class MessageViewHolder private constructor(
        private val binding: FwLivestreamPlayerItemChatMessageV2Binding,
        private val chatStyle: ChatStyle?,
    ) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup, style: ChatStyle?) : this(
            FwLivestreamPlayerItemChatMessageV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            style
        )

        fun bind(item: ChatMessagesView.MessageItem) {
            binding.messageDetail.text = item.formatMessageContent()
            // Applied on every bind because recycled holders may have been styled before.
            applyChatStyle()
        }

        private fun applyChatStyle() {
            val style = chatStyle ?: return
            with(binding.messageDetail) {
                style.textColor?.let { setTextColor(it) }
                
                val shadow = style.textShadow
                // Without a configured text shadow, fixed defaults are used for radius, offsets
                // and color.
                setShadowLayer(
                    shadow?.radius ?: 7f,
                    shadow?.offsetX ?: 0f,
                    shadow?.offsetY ?: 0.5f,
                    shadow?.color ?: Color.parseColor("#66000000")
                )
            }
        }

        private fun ChatMessagesView.MessageItem.formatMessageContent(): CharSequence {
            val context = binding.root.context
            val icon = getIcon(context)
            val userPrefix = if (icon == null) "$username: " else "  $username: "
            val content = "$userPrefix$message"
            return SpannableString(content).apply {
                // Unlike the reply holder, this bolds the username prefix, including the leading
                // spaces when there is an icon.
                setSpan(StyleSpan(Typeface.BOLD), 0, userPrefix.length, SPAN_EXCLUSIVE_EXCLUSIVE)

                if (icon != null) {
                    setSpan(ImageSpan(icon), 0, 1,  SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    internal class CouponMessageHolder private constructor(
        private val binding: FwLivestreamPlayerItemCouponMessageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        constructor(
            parent: ViewGroup
        ) : this(
            FwLivestreamPlayerItemCouponMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        /**
         * Holds the pending restore of the copy icon, so a rebind can cancel a restore meant for
         * an earlier item.
         */
        private var runnable: Runnable? = null

        fun bind(item: ChatMessagesView.MessageItem) {
            binding.useCode.text = context.getString(
                R.string.fw_livestream_player__use_code,
                item.couponCode.orEmpty()
            )
            binding.discountDescription.text = item.discountDescription
            bindCopyAction(item)
        }

        private fun bindCopyAction(item: ChatMessagesView.MessageItem) {
            // A pending restore is removed before rebinding, and the field is cleared when the
            // removal succeeds.
            if (runnable?.let { binding.copy.removeCallbacks(it) } == true) {
                runnable = null
            }

            binding.copy.setImageResource(R.drawable.fw_livestream_player__ic_copy)
            binding.copy.setOnClickListener {
                val couponCode = item.couponCode
                // The success icon appears only when a coupon code exists and the clipboard write
                // did not throw.
                if (couponCode != null && copyToClipboard(couponCode)) {
                    bindCopySuccess(item)
                }
            }
        }

        private fun bindCopySuccess(item: ChatMessagesView.MessageItem) {
            binding.copy.setImageResource(R.drawable.fw_livestream_player__ic_status_success)
            // The click listener is removed so repeated taps do nothing until the copy icon is
            // restored.
            binding.copy.setOnClickListener(null)
            val runnable = Runnable { bindCopyAction(item) }
            // The copy action is restored after 1000 ms, and the runnable is kept only if posting
            // succeeded.
            if (binding.copy.postDelayed(runnable, 1000)) {
                this.runnable = runnable
            }
        }

        private fun copyToClipboard(text: String): Boolean {
            // Any exception from the clipboard service is turned into false, which leaves the copy
            // icon unchanged.
            return try {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("coupon code", text)
                clipboard.setPrimaryClip(clip)
                true
            } catch (e: Exception) {
                false
            }
        }

        private val context: Context
            get() = binding.root.context
    }

    internal class Adapter : ListAdapter<MessageItem, RecyclerView.ViewHolder>(MessageDiffCallback()) {
        var chatStyle: ChatStyle? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type other than the three known ones gets an empty Space holder, which
            // onBindViewHolder leaves unbound.
            return when (viewType) {
                ITEM_NORMAL_MESSAGE -> {
                    MessageViewHolder(parent, chatStyle)
                }

                ITEM_REPLY -> {
                    ReplyViewHolder(parent)
                }

                ITEM_COUPON_MESSAGE -> {
                    CouponMessageHolder(parent)
                }

                else -> {
                    createEmptyViewHolder(parent.context)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Reads from currentList, the list most recently committed by submitList.
            val item = currentList[position]
            when (holder) {
                is MessageViewHolder -> holder.bind(item)
                is ReplyViewHolder -> holder.bind(item)
                is CouponMessageHolder -> holder.bind(item)
                else -> {}
            }
        }

        override fun getItemViewType(position: Int): Int {
            val item = currentList[position]
            return when {
                // A reply takes precedence, so an item that has both a reply and a coupon is shown
                // as a reply.
                item.hasReply -> ITEM_REPLY
                item.isCouponMessage -> ITEM_COUPON_MESSAGE
                else -> ITEM_NORMAL_MESSAGE
            }
        }

        private fun createEmptyViewHolder(
            context: Context,
        ): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                Space(context),
            ) {}
        }
    }

    companion object {
        // Scroll direction used to detect that the last item has been reached
        private const val UP = 1
        /**
         * Settle delay used before reading visible positions in both collapse and the
         * missed-message check.
         */
        private const val DEFAULT_DELAY_MS = 250L
        private const val ITEM_NORMAL_MESSAGE = 0
        private const val ITEM_REPLY = 1
        private const val ITEM_COUPON_MESSAGE = 2

        private val MessageItem.hasReply get() = reply != null

        /**
         * The bounds are set to the intrinsic size because an ImageSpan needs bounds to draw the
         * drawable.
         */
        private fun MessageItem.getIcon(context: Context): Drawable? {
            val iconResV2 = getIconResV2() ?: return null
            return ContextCompat.getDrawable(context, iconResV2)?.also {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
        }

        /**
         * Only the moderator, host and AI assistant icons map to drawables; every other iconRes
         * yields no icon and no leading spaces.
         */
        private fun MessageItem.getIconResV2(): Int? {
            return when (this.iconRes) {
                R.drawable.fw_livestream_player__ic_chat_moderator -> R.drawable.fw_livestream_player__ic_chat_moderator_v2
                R.drawable.fw_livestream_player__ic_chat_host -> R.drawable.fw_livestream_player__ic_chat_host_v2
                R.drawable.fw_livestream_player__ic_chat_ai_assistant_v2 -> R.drawable.fw_livestream_player__ic_chat_ai_assistant_v2
                else -> null
            }
        }

        /**
         * A private reply needs a reply and a privateThreadOwnerId that is neither blank nor "0".
         */
        private fun MessageItem.isPrivateReply() = reply != null &&
            (!privateThreadOwnerId.isNullOrBlank() && this.privateThreadOwnerId != "0")
    }
}
