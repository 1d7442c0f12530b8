/*
 * Binds the layout for the second viewer count variant, whose only view is an AppCompatTextView.
 * That view serves both as the root and as count. Its structure matches the first viewer count
 * binding; only the layout resource differs. The inflate overloads call bind, which checks the
 * root for null and casts it, with no child lookups.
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

public final class FwLivestreamPlayerViewViewerCountV2Binding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public static FwLivestreamPlayerViewViewerCountV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerViewViewerCountV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the text view is returned directly. A true attachToParent
        // needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.fw_livestream_player__view_viewer_count_v2, parent, false);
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

    private FwLivestreamPlayerViewViewerCountV2Binding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView count) {
        this.rootView = rootView;
        this.count = count;
    }

    @NonNull
    public static FwLivestreamPlayerViewViewerCountV2Binding bind(@NonNull View rootView) {
        // The only explicit check in this bind is for a null root. A root of any other type than
        // AppCompatTextView fails with a ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // count is the root itself, so getRoot() and count return the same object.
        AppCompatTextView count = (AppCompatTextView) rootView;

        return new FwLivestreamPlayerViewViewerCountV2Binding((AppCompatTextView) rootView, count);
    }
}
