/*
 * View binding for the loading-feed layout. bind finds the loading item frame and the progress bar
 * under the root and throws with the resource name of the first one missing. inflate inflates
 * without attaching, adds the root to parent when asked, and then binds.
 */
package com.zendevia.videofeed.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.uikit.widget.FwProgressBar;
import com.zendevia.videofeed.R;

public final class FwVideoFeedViewLoadingFeedBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout loadingItem;
    @NonNull
    public final FwProgressBar progressBar;

    private FwVideoFeedViewLoadingFeedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout loadingItem, @NonNull FwProgressBar progressBar) {
        super();
        this.rootView = rootView;
        this.loadingItem = loadingItem;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FwVideoFeedViewLoadingFeedBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported if it is missing.
        int id = R.id.loading_item;
        // If loading_item is missing, progress_bar is never searched and the message names
        // loading_item. A non-FrameLayout view fails this cast with ClassCastException.
        FrameLayout loadingItem = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (loadingItem != null) {
            id = R.id.progress_bar;
            FwProgressBar progressBar = (FwProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The root is cast only after both children are found, so a root that is not a
                // ConstraintLayout fails with ClassCastException here instead of earlier.
                return new FwVideoFeedViewLoadingFeedBinding(((ConstraintLayout) rootView), loadingItem, progressBar);
            }
        }

        // Example: with loading_item present but progress_bar absent, id holds R.id.progress_bar,
        // and the message carries that full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FwVideoFeedViewLoadingFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return FwVideoFeedViewLoadingFeedBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FwVideoFeedViewLoadingFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation from attaching, so the root is added at most once below. A
        // true flag with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fw_video_feed__view_loading_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding runs after any attach, so a missing child still throws once the root is in
        // parent.
        return FwVideoFeedViewLoadingFeedBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
