/*
 * Wraps the close button layout, whose root is a single ImageView, so imgClose and the root are
 * one view. inflate can leave it detached or attach it to a parent, and bind then just checks and
 * casts it.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonViewCloseBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imgClose;

    private FwPlayerCommonViewCloseBinding(@NonNull ImageView rootView,
        @NonNull ImageView imgClose) {
        this.rootView = rootView;
        this.imgClose = imgClose;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static FwPlayerCommonViewCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwPlayerCommonViewCloseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PlayerResourceIds.layout.fw_player_common__view_close, parent, false);
        // When true, parent must be non-null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FwPlayerCommonViewCloseBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made; a root of another type throws ClassCastException.
        ImageView imgClose = (ImageView) rootView;

        return new FwPlayerCommonViewCloseBinding((ImageView) rootView, imgClose);
    }
}
