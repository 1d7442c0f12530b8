/*
 * View binding for the title layout, whose root is a single TextView. bind wraps an existing view.
 * The inflate overloads inflate the layout, optionally attach it, and then go through bind. As a
 * result, every instance holds the same TextView as both root and title.
 */
package com.zendevia.videofeed.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.videofeed.R;

public final class FwVideoFeedLayoutTitleBinding implements ViewBinding {
    private final TextView rootView;
    @NonNull
    public final TextView title;

    // The title view is the layout's root itself.
    private FwVideoFeedLayoutTitleBinding(@NonNull TextView titleView) {
        super();
        this.rootView = titleView;
        this.title = titleView;
    }

    @NonNull
    public static FwVideoFeedLayoutTitleBinding bind(@NonNull View rootView) {
        // A null view throws a NullPointerException naming rootView. A view that is not a TextView
        // fails the cast instead.
        if (rootView != null) {
            return new FwVideoFeedLayoutTitleBinding(((TextView) rootView));
        }

        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FwVideoFeedLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return FwVideoFeedLayoutTitleBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FwVideoFeedLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without adding the view, so the root is
        // added at most once, below. Setting attachToParent to true needs a non-null parent, or
        // addView throws.
        View root = inflater.inflate(R.layout.fw_video_feed__layout_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return FwVideoFeedLayoutTitleBinding.bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
