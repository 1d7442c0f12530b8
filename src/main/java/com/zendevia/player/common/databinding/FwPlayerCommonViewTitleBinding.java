/*
 * Wraps the title layout, whose root is a single TextView that also serves as the title field.
 * bind does no child lookup and only checks the root for null and for its type.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonViewTitleBinding implements ViewBinding {

    /**
     * Same object as title.
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView title;

    public static FwPlayerCommonViewTitleBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FwPlayerCommonViewTitleBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflate returns the TextView itself; a true attachToParent needs a non-null
        // parent.
        View root = layoutInflater.inflate(PlayerResourceIds.layout.fw_player_common__view_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    private FwPlayerCommonViewTitleBinding(@NonNull TextView rootView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    public static FwPlayerCommonViewTitleBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so null is rejected here before a binding with null fields
        // could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException here.
        TextView title = (TextView) rootView;

        return new FwPlayerCommonViewTitleBinding((TextView) rootView, title);
    }
}
