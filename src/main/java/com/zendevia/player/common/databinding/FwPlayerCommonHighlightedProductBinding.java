/*
 * Wraps the highlighted-product layout, whose root is itself an AppCompatImageView, so rootView
 * and ivProductIcon are the same object. inflate either leaves the new view detached or adds it to
 * a parent, then passes it to bind.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonHighlightedProductBinding implements ViewBinding {

    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView ivProductIcon;

    private FwPlayerCommonHighlightedProductBinding(@NonNull AppCompatImageView rootView,
        @NonNull AppCompatImageView ivProductIcon) {
        this.rootView = rootView;
        this.ivProductIcon = ivProductIcon;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
     * itself.
     */
    @NonNull
    public static FwPlayerCommonHighlightedProductBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwPlayerCommonHighlightedProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout params without
        // attaching the view; attaching happens below only on request.
        View root = inflater.inflate(PlayerResourceIds.layout.fw_player_common__highlighted_product,
            parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FwPlayerCommonHighlightedProductBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed; the cast throws ClassCastException if the inflated root is
        // not an AppCompatImageView.
        AppCompatImageView ivProductIcon = (AppCompatImageView) rootView;

        return new FwPlayerCommonHighlightedProductBinding((AppCompatImageView) rootView,
            ivProductIcon);
    }
}
