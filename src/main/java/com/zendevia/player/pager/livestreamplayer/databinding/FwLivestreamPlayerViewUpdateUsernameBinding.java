/*
 * Binds a layout whose root is itself the only view, an AppCompatTextView. Both the root reference
 * and lblUpdateUsername therefore point to that same view. The inflate overloads inflate without
 * attaching, add the root to the parent on request, and call bind, which just checks and casts the
 * root.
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

public final class FwLivestreamPlayerViewUpdateUsernameBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView lblUpdateUsername;

    @NonNull
    public static FwLivestreamPlayerViewUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerViewUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the result is the text view itself. The parent, if given,
        // only supplies layout params; attaching with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fw_livestream_player__view_update_username, parent, false);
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

    private FwLivestreamPlayerViewUpdateUsernameBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView lblUpdateUsername) {
        this.rootView = rootView;
        this.lblUpdateUsername = lblUpdateUsername;
    }

    @NonNull
    public static FwLivestreamPlayerViewUpdateUsernameBinding bind(@NonNull View rootView) {
        // No child lookup is needed here, so the only failure this check can catch is a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The label is the root itself, not a descendant. A root that is not an AppCompatTextView
        // fails with a ClassCastException at this cast.
        AppCompatTextView lblUpdateUsername = (AppCompatTextView) rootView;

        return new FwLivestreamPlayerViewUpdateUsernameBinding((AppCompatTextView) rootView, lblUpdateUsername);
    }
}
