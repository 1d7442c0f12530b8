/*
 * Wraps the ad badge layout, whose root is a lone TextView, so adBadge and the root are the same
 * object. inflate either leaves it detached or adds it to a parent before binding.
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

public final class FwPlayerCommonViewAdBadgeBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView adBadge;

    private FwPlayerCommonViewAdBadgeBinding(@NonNull TextView rootView, @NonNull TextView adBadge) {
        this.rootView = rootView;
        this.adBadge = adBadge;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FwPlayerCommonViewAdBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwPlayerCommonViewAdBadgeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so attaching happens only through addView below.
        View root = inflater.inflate(PlayerResourceIds.layout.fw_player_common__view_ad_badge, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FwPlayerCommonViewAdBadgeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is made; the cast fails with ClassCastException if the root is not a TextView.
        TextView adBadge = (TextView) rootView;

        return new FwPlayerCommonViewAdBadgeBinding((TextView) rootView, adBadge);
    }
}
