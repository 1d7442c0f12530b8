/*
 * Binds one poll-result row: a ConstraintLayout root with a ProgressBar histogram and two
 * AppCompatTextViews for the option's stat and text. inflate produces the root and optionally
 * attaches it. bind then resolves the three children by id in the order histogram, optionStat,
 * optionText, throwing for the first one missing.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonItemPollResultV2Binding implements ViewBinding {

    /**
     * The root is not exposed as a separate public field, so getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar histogram;

    @NonNull
    public final AppCompatTextView optionStat;

    @NonNull
    public final AppCompatTextView optionText;

    private FwPlayerCommonItemPollResultV2Binding(@NonNull ConstraintLayout rootView,
        @NonNull ProgressBar histogram, @NonNull AppCompatTextView optionStat,
        @NonNull AppCompatTextView optionText) {
        this.rootView = rootView;
        this.histogram = histogram;
        this.optionStat = optionStat;
        this.optionText = optionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FwPlayerCommonItemPollResultV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwPlayerCommonItemPollResultV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
            PlayerResourceIds.layout.fw_player_common__item_poll_result_v2, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FwPlayerCommonItemPollResultV2Binding bind(@NonNull View rootView) {
        int id;
        // The lookups share one id variable, and a break leaves it set to the failing lookup's id.
        // If histogram is found but optionStat is not, the message names optionStat and optionText
        // is never searched.
        missingId: {
            id = PlayerResourceIds.id.histogram;
            ProgressBar histogram = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (histogram == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.optionStat;
            AppCompatTextView optionStat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (optionStat == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.optionText;
            AppCompatTextView optionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (optionText == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a wrong root type surfaces as
            // ClassCastException here, not as a missing-view error.
            return new FwPlayerCommonItemPollResultV2Binding((ConstraintLayout) rootView, histogram,
                    optionStat, optionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
