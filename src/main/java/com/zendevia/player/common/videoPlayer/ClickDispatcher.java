/*
 * One View.OnClickListener class serves many unrelated click sites: each instance pairs a target
 * with an integer type, and onClick switches on type to cast the target and call the matching
 * handler with the clicked view. Both fields are final, so the pairing is fixed when the listener
 * is built and must agree, because a target of the wrong class for its type fails with
 * ClassCastException only when the view is clicked. Most cases hand off to a static handler on the
 * target's class, while a few act on the target's fields inline.
 */
package com.zendevia.player.common.videoPlayer;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.function.NoArgAction;

import com.zendevia.player.common.widget.close.PlayerControlView;
import com.zendevia.player.common.widget.enhance.CloseView;
import com.zendevia.player.common.widget.gateway.presentation.GatewayView;
import com.zendevia.player.pager.livestreamplayer.completed.CompletedFragment;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessageViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinMessageView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.enter.EnterLivestreamView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation.PollViewV2;
import com.zendevia.player.pager.livestreamplayer.live.LiveFragment;
import com.zendevia.player.pager.livestreamplayer.live.LiveFragmentV2;
import com.zendevia.player.pager.livestreamplayer.replay.ReplayFragment;
import com.zendevia.player.pager.livestreamplayer.replay.ReplayFragmentV2;
import com.zendevia.player.pager.videoplayer.VideoPlayerFragment;
import com.zendevia.shopping.internal.productdetails.ProductDetailsItem;
import com.zendevia.shopping.internal.productdetails.HeaderViewHolder;
import com.zendevia.uikit.widget.ExpandableLayout;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.e_2;
import com.google.android.material.textfield.j_2;
import com.dalnenia.shkmalls.ui.view.HotKeyView;

import kotlin.Unit;

/**
 * Click listener that forwards the click to the handler selected by {@code type}.
 */
public final class ClickDispatcher
        implements View.OnClickListener {

    /**
     * Values 0 to 23 each have their own case; any other value falls to the default product-item
     * handler.
     */
    public final int type;
    /**
     * Held as Object and cast per case, so the compiler cannot check it against type.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BasePlayerFragment.onViewClick((BasePlayerFragment) target, view);
                break;
            case 1:
                PlayerControlView.onRootClick((PlayerControlView) target, view);
                break;
            case 2:
                CloseView.handleCloseClick((CloseView) target, view);
                break;
            case 3:
                GatewayView.onEnterButtonClick((GatewayView) target, view);
                break;
            case 4:
                CompletedFragment.onCloseButtonClicked((CompletedFragment) target, view);
                break;
            case 5:
                ChatInputView.onEmojiClick((ChatInputView) target, view);
                break;
            case 6:
                ChatInputViewV2.toggleEmojiPanel((ChatInputViewV2) target, view);
                break;
            case 7:
                ChatMessageViewV2.onScrollToLastClick((ChatMessageViewV2) target, view);
                break;
            case 8:
                ChatMessagesView.onMissingMessagesClick((ChatMessagesView) target, view);
                break;
            case 9:
                PinMessageView.toggleExpansionOnClick((PinMessageView) target, view);
                break;
            case 10:
                PollViewV2.onCloseClicked((PollViewV2) target, view);
                break;
            case 11:
                LiveFragment.onCaptionClick((LiveFragment) target, view);
                break;
            case 12:
                LiveFragmentV2.onCaptionClicked((LiveFragmentV2) target, view);
                break;
            case 13:
                ReplayFragment.onSubtitleToggleClick((ReplayFragment) target, view);
                break;
            case 14:
                ReplayFragmentV2.onSubtitleToggleClick((ReplayFragmentV2) target, view);
                break;
            case 15:
                VideoPlayerFragment.onSubtitleClick((VideoPlayerFragment) target, view);
                break;
            case 16:
                ExpandableLayout.onHeaderClick((ExpandableLayout) target, view);
                break;
            case 17:
                // Enables R_3 according to whether the selection from d() is complete, toggles P,
                // flips C so that 1 becomes 0 and any other value (0, or say 5) becomes 1, then
                // passes P to h() and calls g().
                MaterialDatePicker picker = (MaterialDatePicker) target;
                picker.R_3.setEnabled(picker.d().isSelectionComplete());
                picker.P.toggle();
                picker.C = picker.C == 1 ? 0 : 1;
                picker.h(picker.P);
                picker.g();
                break;
            case 18:
                com.google.android.material.textfield.b_2 layout = (com.google.android.material.textfield.b_2) target;
                // Without an EditText in i, nothing happens, not even q(); a null Editable skips
                // only the clear, and q() still runs.
                EditText editText = layout.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    layout.q();
                }
                break;
            case 19:
                e_2 delegate = (e_2) target;
                delegate.u();
                break;
            case 20:
                j_2 passwordDelegate = (j_2) target;
                // A null f skips the whole toggle, including the q() call.
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // Saved before the transformation changes and reapplied after it, so a cursor
                    // at 5 stays at 5; getSelectionEnd() returns -1 with no selection, which the
                    // check below skips.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    // When f has no PasswordTransformationMethod, one is set so the text is
                    // masked; when it has one, it is cleared so the text shows.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                }
                break;
            case 21:
                // A HotKeyView with no callback in d ignores the click, and the view argument is
                // not passed on.
                NoArgAction<Unit> onClick = ((HotKeyView) target).d;
                if (onClick != null) {
                    onClick.invoke();
                }
                break;
            case 22:
                // Here the target is the action itself rather than a view or fragment.
                EnterLivestreamView.onTapToEnterClick((NoArgAction) target, view);
                break;
            case 23:
                // Type 23 and the default both route to an onKeyMomentClick and differ only in
                // item class: ProductDetailsItem here, ProductListItem for the default.
                HeaderViewHolder.onKeyMomentClick((ProductDetailsItem) target, view);
                break;
            default:
                com.zendevia.shopping.internal.products.ProductViewHolder.onKeyMomentClick(
                        (com.zendevia.shopping.internal.products.ProductListItem) target, view);
                break;
        }
    }
}
