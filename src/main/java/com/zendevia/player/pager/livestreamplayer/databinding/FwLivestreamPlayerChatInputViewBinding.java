/*
 * Typed view binding for the chat input layout. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up the edit text, emoji image and send-message
 * text by ID and wraps them together with the ConstraintLayout root. Callers then read the public
 * fields instead of searching the tree. If any of the three views is absent, bind throws a
 * NullPointerException naming the missing resource ID.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerChatInputViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etChatInput;

    @NonNull
    public final ImageView ivEmoji;

    @NonNull
    public final TextView tvSendMessage;

    @NonNull
    public static FwLivestreamPlayerChatInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root comes back detached and without layout
        // params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout root itself
        // rather than the parent, and the parent only supplies layout params. Attaching with a
        // null parent fails at addView.
        View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__chat_input_view,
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

    private FwLivestreamPlayerChatInputViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etChatInput, @NonNull ImageView ivEmoji, @NonNull TextView
            tvSendMessage) {
        this.rootView = rootView;
        this.etChatInput = etChatInput;
        this.ivEmoji = ivEmoji;
        this.tvSendMessage = tvSendMessage;
    }

    @NonNull
    public static FwLivestreamPlayerChatInputViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so breaking out of this block reports the first view
        // that was not found, in lookup order.
        missingId: {
            id = ResourceIds.id.et_chat_input;
            AppCompatEditText etChatInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etChatInput != null) {
                id = ResourceIds.id.iv_emoji;
                ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivEmoji != null) {
                    id = ResourceIds.id.tv_send_message;
                    TextView tvSendMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvSendMessage != null) {
                        // The cast requires the layout's top element to be a ConstraintLayout; any
                        // other root type throws ClassCastException here.
                        return new FwLivestreamPlayerChatInputViewBinding((ConstraintLayout) rootView, etChatInput, ivEmoji, tvSendMessage);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the int ID into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
