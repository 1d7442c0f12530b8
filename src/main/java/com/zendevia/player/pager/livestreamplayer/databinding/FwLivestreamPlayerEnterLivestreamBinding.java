/*
 * Typed view binding for the enter-livestream layout: a FrameLayout root holding one tap-to-enter
 * text view. inflate builds the tree from the layout resource and passes it to bind, which finds
 * that text view by ID or throws a NullPointerException naming the ID.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerEnterLivestreamBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tapToEnter;

    @NonNull
    public static FwLivestreamPlayerEnterLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerEnterLivestreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached; the parent, if any, only supplies layout params until
        // addView runs. Attaching requires a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__enter_livestream, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private FwLivestreamPlayerEnterLivestreamBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView tapToEnter) {
        this.rootView = rootView;
        this.tapToEnter = tapToEnter;
    }

    @NonNull
    public static FwLivestreamPlayerEnterLivestreamBinding bind(@NonNull View rootView) {
        // With only one required child there is no labelled block; a single null check covers the
        // missing case.
        int id = ResourceIds.id.tapToEnter;
        AppCompatTextView tapToEnter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tapToEnter == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new FwLivestreamPlayerEnterLivestreamBinding((FrameLayout) rootView, tapToEnter);
    }
}
