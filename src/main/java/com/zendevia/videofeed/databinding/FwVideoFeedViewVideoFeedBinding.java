/*
 * View binding for the main video feed layout, which holds a progress bar and a
 * FireworkRecyclerView under a ConstraintLayout root. bind casts the root first, then finds both
 * children in order and throws with the first missing id's resource name. The root is exposed as
 * both rootView and parentLayout. inflate inflates without attaching, optionally adds the root,
 * and then binds.
 */
package com.zendevia.videofeed.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.uikit.widget.FwProgressBar;
import com.zendevia.videofeed.FireworkRecyclerView;
import com.zendevia.videofeed.R;

public final class FwVideoFeedViewVideoFeedBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Always the same object as the root, because bind stores the cast root rather than a child.
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final FwProgressBar progressBar;
    @NonNull
    public final FireworkRecyclerView recyclerView;

    /**
     * Receives the root twice, and bind passes the same cast layout for both rootView and
     * parentLayout.
     */
    private FwVideoFeedViewVideoFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parentLayout, @NonNull FwProgressBar progressBar, @NonNull FireworkRecyclerView recyclerView) {
        super();
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FwVideoFeedViewVideoFeedBinding bind(@NonNull View rootView) {
        // Cast before any lookup, unlike the loading-feed binding, so a root that is not a
        // ConstraintLayout throws ClassCastException before missing children are checked.
        ConstraintLayout parentLayout = ((ConstraintLayout) rootView);
        // Holds the id of the view looked up last, reported if it is missing.
        int id = R.id.progress_bar;
        // If progress_bar is absent, recycler_view is never searched and the error names
        // progress_bar. A wrongly typed view fails the cast instead.
        FwProgressBar progressBar = (FwProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.recycler_view;
            FireworkRecyclerView recyclerView = (FireworkRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // Reached only when both children exist. parentLayout fills the root slot and the
                // parentLayout slot.
                return new FwVideoFeedViewVideoFeedBinding(parentLayout, parentLayout, progressBar, recyclerView);
            }
        }

        // Example: with progress_bar found but recycler_view missing, id holds R.id.recycler_view,
        // so the message carries that resource's full name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FwVideoFeedViewVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return FwVideoFeedViewVideoFeedBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FwVideoFeedViewVideoFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false leaves the single addView below to attach the root when requested.
        // That call throws if parent is null.
        View root = inflater.inflate(R.layout.fw_video_feed__view_video_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attach, so a missing child throws even though parent already
        // contains the root.
        return FwVideoFeedViewVideoFeedBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
