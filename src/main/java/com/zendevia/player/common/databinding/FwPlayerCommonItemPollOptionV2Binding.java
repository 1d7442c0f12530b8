/*
 * Wraps the second poll-option layout, whose root is a single AppCompatTextView, so option and the
 * root are one view. There are no children to look up, so bind only checks for null and casts.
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

public final class FwPlayerCommonItemPollOptionV2Binding implements ViewBinding {

    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView option;

    private FwPlayerCommonItemPollOptionV2Binding(@NonNull AppCompatTextView rootView,
        @NonNull AppCompatTextView option) {
        this.rootView = rootView;
        this.option = option;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a detached inflate with no parent.
     */
    @NonNull
    public static FwPlayerCommonItemPollOptionV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwPlayerCommonItemPollOptionV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout params come from parent; addView
        // below attaches only on request.
        View root = inflater.inflate(
            PlayerResourceIds.layout.fw_player_common__item_poll_option_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FwPlayerCommonItemPollOptionV2Binding bind(@NonNull View rootView) {
        // Rejects null explicitly, naming "rootView" in the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is some other view type.
        AppCompatTextView option = (AppCompatTextView) rootView;

        return new FwPlayerCommonItemPollOptionV2Binding((AppCompatTextView) rootView, option);
    }
}
