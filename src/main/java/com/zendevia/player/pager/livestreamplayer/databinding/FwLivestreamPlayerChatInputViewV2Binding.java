/*
 * Typed view binding for the second chat input layout. It holds the emoji panel, the text field,
 * an emoji button, a send image and an update-username image under a ConstraintLayout root.
 * inflate creates the tree from its layout resource and passes the root to bind. bind resolves
 * each child by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that ID. Only when all five are found does it call the private
 * constructor, so every public field is non-null.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji.EmojisViewV2;

public final class FwLivestreamPlayerChatInputViewV2Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmojisViewV2 emojisView;

    @NonNull
    public final AppCompatEditText etChatInput;

    @NonNull
    public final ImageView ivEmoji;

    @NonNull
    public final ImageView ivSendMessage;

    @NonNull
    public final ImageView ivUpdateUsername;

    @NonNull
    public static FwLivestreamPlayerChatInputViewV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the result is an unattached tree that the caller must add
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerChatInputViewV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the root pick up the parent's
        // layout params without being added yet. The addView below does the attaching, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__chat_input_view_v2,
                parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FwLivestreamPlayerChatInputViewV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull EmojisViewV2 emojisView, @NonNull AppCompatEditText etChatInput, @NonNull
            ImageView ivEmoji, @NonNull ImageView ivSendMessage, @NonNull ImageView ivUpdateUsername) {
        this.rootView = rootView;
        this.emojisView = emojisView;
        this.etChatInput = etChatInput;
        this.ivEmoji = ivEmoji;
        this.ivSendMessage = ivSendMessage;
        this.ivUpdateUsername = ivUpdateUsername;
    }

    @NonNull
    public static FwLivestreamPlayerChatInputViewV2Binding bind(@NonNull View rootView) {
        int id;
        // Each nested check updates id before its lookup. A miss falls through to the break, and
        // the code after the block reports that id. For example, if emojisView and et_chat_input
        // exist but iv_emoji does not, the message names iv_emoji.
        missingId: {
            id = ResourceIds.id.emojisView;
            EmojisViewV2 emojisView = (EmojisViewV2) ViewBindings.findChildViewById(rootView, id);
            if (emojisView != null) {
                id = ResourceIds.id.et_chat_input;
                AppCompatEditText etChatInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                if (etChatInput != null) {
                    id = ResourceIds.id.iv_emoji;
                    ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivEmoji != null) {
                        id = ResourceIds.id.iv_send_message;
                        ImageView ivSendMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivSendMessage != null) {
                            id = ResourceIds.id.iv_update_username;
                            ImageView ivUpdateUsername = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivUpdateUsername != null) {
                                // The root is cast to ConstraintLayout, so the layout must use
                                // that type at its top level or a ClassCastException follows.
                                return new FwLivestreamPlayerChatInputViewV2Binding((ConstraintLayout) rootView, emojisView, etChatInput, ivEmoji, ivSendMessage, ivUpdateUsername);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name of the failing ID makes the exception say which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
