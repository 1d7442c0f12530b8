/*
 * One click listener class is shared by nine unrelated widgets: polls, emoji pickers, chat coupon
 * and pinned message copy buttons, heart buttons, a navigation menu and a product color picker. A
 * kind code fixed at construction picks the branch. The two untyped fields, owner and item, are
 * cast to that branch's types and handed, with the clicked view, to a static handler. Nothing is
 * stored between clicks.
 */
package com.zendevia.player.common.widget.poll.presentation;

import app.function.NoArgAction;

import model.parking.MainDestination;
import model.parking.TabBarMenuDisplayItem;

import android.view.View;

import com.zendevia.common.Interaction;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji.EmojisAdapter;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji.EmojisAdapterV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessageViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinMessageViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.UiState;
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartViewV2;
import com.zendevia.shopping.internal.productdetails.colorselector.ColorAdapter;
import com.zendevia.shopping.internal.productdetails.colorselector.ColorViewHolder;
import com.zendevia.shopping.internal.productdetails.colorselector.ProductColorItem;
import com.dalnenia.shkmalls.ui.view.MainNavigationMenu;

public final class PollItemClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    /**
     * Kind comes first here, unlike the other listeners in this package, which take it last. Owner
     * and item must match the types their kind expects, or onClick throws ClassCastException.
     */
    public PollItemClickDispatcher(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object item = this.item;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                PollOptionAdapterV2.Holder.onOptionClick((PollOptionAdapterV2) owner, (Interaction.Poll.PollOption) item, view);
                return;
            case 1:
                EmojisAdapter.EmojiViewHolder.onEmojiClick((EmojisAdapter.EmojiViewHolder) owner, (String) item, view);
                return;
            case 2:
                EmojisAdapterV2.EmojiViewHolder.onEmojiClick((EmojisAdapterV2.EmojiViewHolder) owner, (String) item, view);
                return;
            case 3:
                // Roles swap in this branch: owner is the message item and item is the coupon
                // holder.
                ChatMessageViewV2.CouponMessageHolder.onCopyClick((ChatMessagesView.MessageItem) owner, (ChatMessageViewV2.CouponMessageHolder) item, view);
                return;
            case 4:
                // Owner is the pinned message UI state and item is the view that performs the
                // copy.
                PinMessageViewV2.onCopyClick((UiState) owner, (PinMessageViewV2) item, view);
                return;
            case 5:
                HeartView.dispatchHeartClick((HeartView) owner, (NoArgAction) item, view);
                return;
            case 6:
                HeartViewV2.onHeartClicked((HeartViewV2) owner, (NoArgAction) item, view);
                return;
            // This is the only branch that works inline. It reads the destination from the tapped
            // menu entry and asks the menu to select it, and the clicked view is not used.
            case 7:
                {
                    int stable = MainNavigationMenu.$stable;
                    MainDestination destination = ((TabBarMenuDisplayItem) item).destination;
                    ((MainNavigationMenu) owner).selectDestination(destination);
                    return;
                }
            // Every kind from 8 upward, and any negative kind, lands on the color picker.
            default:
                ColorViewHolder.onItemClick((ColorAdapter) owner, (ProductColorItem) item, view);
                return;
        }
    }
}
