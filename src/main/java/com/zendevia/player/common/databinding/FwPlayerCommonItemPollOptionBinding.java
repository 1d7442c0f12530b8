/*
 * Binds a poll-option row: a FrameLayout root, exposed again as container, that holds a
 * ConstraintLayout option plus tally and text TextViews. Callers inflate the row on its own or
 * into a parent. bind then resolves each child by id in a fixed order and fails on the first one
 * that is absent.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonItemPollOptionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; the root doubles as this field and needs no lookup.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout option;

    @NonNull
    public final TextView tally;

    @NonNull
    public final TextView text;

    private FwPlayerCommonItemPollOptionBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout container, @NonNull ConstraintLayout option, @NonNull TextView tally,
        @NonNull TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.option = option;
        this.tally = tally;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FwPlayerCommonItemPollOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwPlayerCommonItemPollOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PlayerResourceIds.layout.fw_player_common__item_poll_option,
            parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FwPlayerCommonItemPollOptionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, and id keeps the id of the first missing
        // view so the throw can name it. For example, if option and tally exist but text does not,
        // id equals PlayerResourceIds.id.text when the message is built.
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException rather than the missing-view error.
            FrameLayout container = (FrameLayout) rootView;

            id = PlayerResourceIds.id.option;
            ConstraintLayout option = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.tally;
            TextView tally = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tally == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new FwPlayerCommonItemPollOptionBinding((FrameLayout) rootView, container, option,
                tally, text);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
