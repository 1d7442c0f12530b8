/*
 * Wraps the subtitle layout, whose root is a single AppCompatTextView. liveCaption refers to that
 * same root, so bind does no child lookup and cannot fail on a missing id. It fails only on a null
 * or wrongly typed root.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonViewSubtitleBinding implements ViewBinding {

    /**
     * Returned by getRoot; the same object is also stored as liveCaption.
     */
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView liveCaption;

    public static FwPlayerCommonViewSubtitleBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FwPlayerCommonViewSubtitleBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned view is the text view itself; when attachToParent is
        // true, parent must be non-null.
        View root = layoutInflater.inflate(PlayerResourceIds.layout.fw_player_common__view_subtitle, parent, false);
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

    private FwPlayerCommonViewSubtitleBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView liveCaption) {
        this.rootView = rootView;
        this.liveCaption = liveCaption;
    }

    public static FwPlayerCommonViewSubtitleBinding bind(@NonNull View rootView) {
        // Casting null would succeed and pass null on, so a null argument is rejected here with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the caption itself; a root of any other type throws ClassCastException.
        AppCompatTextView liveCaption = (AppCompatTextView) rootView;

        return new FwPlayerCommonViewSubtitleBinding((AppCompatTextView) rootView, liveCaption);
    }
}
