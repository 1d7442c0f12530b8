/*
 * Binds a layout consisting of one AppCompatTextView. That view is both the root and the count
 * field, so text set through count changes the root view. The inflate overloads inflate without
 * attaching, add the view to the parent when asked, and call bind, which only checks the root for
 * null and casts it.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerViewViewerCountBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public static FwLivestreamPlayerViewViewerCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerViewViewerCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the text view rather than the parent. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fw_livestream_player__view_viewer_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    private FwLivestreamPlayerViewViewerCountBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView count) {
        this.rootView = rootView;
        this.count = count;
    }

    @NonNull
    public static FwLivestreamPlayerViewViewerCountBinding bind(@NonNull View rootView) {
        // Throws with the message "rootView" for a null root. A root of another type fails at the
        // cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // count and the root are the same object, so the binding holds a single view under two
        // names.
        AppCompatTextView count = (AppCompatTextView) rootView;

        return new FwLivestreamPlayerViewViewerCountBinding((AppCompatTextView) rootView, count);
    }
}
