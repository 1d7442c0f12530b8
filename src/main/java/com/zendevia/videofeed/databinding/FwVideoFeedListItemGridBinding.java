/*
 * View binding for the grid list item layout. bind looks up each required child by id in a fixed
 * order and stops at the first one missing, throwing with that id's resource name. The two title
 * includes are wrapped by FwVideoFeedLayoutTitleBinding.bind. The root ConstraintLayout is exposed
 * both as rootView and as parentLayout. Both inflate overloads inflate without attaching,
 * optionally add the root to parent, and then bind.
 */
package com.zendevia.videofeed.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.common.widget.adbadge.AdBadgeView;
import com.zendevia.player.common.widget.livebadge.LiveBadgeView;
import com.zendevia.uikit.FireworkImageView;
import com.zendevia.videofeed.R;

public final class FwVideoFeedListItemGridBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final AdBadgeView adBadge;
    /**
     * Wraps the included title TextView found under this item. Its root and title are that same
     * view.
     */
    @NonNull
    public final FwVideoFeedLayoutTitleBinding includeStackedTitle;
    @NonNull
    public final FwVideoFeedLayoutTitleBinding includeTitle;
    @NonNull
    public final LiveBadgeView liveBadge;
    /**
     * The same object as the root, because bind casts rootView itself rather than looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    /**
     * Kept as a plain View, so bind applies no type cast to it.
     */
    @NonNull
    public final View pipCover;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final FrameLayout playerViewContainer;
    @NonNull
    public final FireworkImageView thumbnail;

    /**
     * Receives the root twice, as rootView and parentLayout, since bind passes the cast root for
     * both.
     */
    private FwVideoFeedListItemGridBinding(@NonNull ConstraintLayout rootView, @NonNull AdBadgeView adBadge, @NonNull FwVideoFeedLayoutTitleBinding includeStackedTitle, @NonNull FwVideoFeedLayoutTitleBinding includeTitle, @NonNull LiveBadgeView liveBadge, @NonNull ConstraintLayout parentLayout, @NonNull View pipCover, @NonNull ImageView playButton, @NonNull FrameLayout playerViewContainer, @NonNull FireworkImageView thumbnail) {
        super();
        this.rootView = rootView;
        this.adBadge = adBadge;
        this.includeStackedTitle = includeStackedTitle;
        this.includeTitle = includeTitle;
        this.liveBadge = liveBadge;
        this.parentLayout = parentLayout;
        this.pipCover = pipCover;
        this.playButton = playButton;
        this.playerViewContainer = playerViewContainer;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public static FwVideoFeedListItemGridBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported if it is missing.
        int id = R.id.ad_badge;
        // A null result skips every later lookup and reaches the throw with id still holding this
        // lookup's id. A view of the wrong type throws ClassCastException at the cast instead.
        AdBadgeView adBadge = (AdBadgeView) ViewBindings.findChildViewById(rootView, id);
        if (adBadge != null) {
            id = R.id.include_stacked_title;
            View includeStackedTitleView = ViewBindings.findChildViewById(rootView, id);
            if (includeStackedTitleView != null) {
                // Wraps the found view at once, so an include whose root is not a TextView fails
                // here before include_title is searched.
                FwVideoFeedLayoutTitleBinding includeStackedTitle = FwVideoFeedLayoutTitleBinding.bind(includeStackedTitleView);
                id = R.id.include_title;
                View includeTitleView = ViewBindings.findChildViewById(rootView, id);
                if (includeTitleView != null) {
                    FwVideoFeedLayoutTitleBinding includeTitle = FwVideoFeedLayoutTitleBinding.bind(includeTitleView);
                    id = R.id.live_badge;
                    LiveBadgeView liveBadge = (LiveBadgeView) ViewBindings.findChildViewById(rootView, id);
                    if (liveBadge != null) {
                        // The root is cast only after four lookups succeed. A root that is not a
                        // ConstraintLayout therefore throws ClassCastException here, not the
                        // missing-view error.
                        ConstraintLayout parentLayout = ((ConstraintLayout) rootView);
                        id = R.id.pip_cover;
                        View pipCover = ViewBindings.findChildViewById(rootView, id);
                        if (pipCover != null) {
                            id = R.id.play_button;
                            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (playButton != null) {
                                id = R.id.playerViewContainer;
                                FrameLayout playerViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (playerViewContainer != null) {
                                    id = R.id.thumbnail;
                                    FireworkImageView thumbnail = (FireworkImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (thumbnail != null) {
                                        // Reached only when all eight lookups returned views.
                                        // parentLayout fills both the root slot and the
                                        // parentLayout slot.
                                        return new FwVideoFeedListItemGridBinding(parentLayout, adBadge, includeStackedTitle, includeTitle, liveBadge, parentLayout, pipCover, playButton, playerViewContainer, thumbnail);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if play_button is missing, id was last set to R.id.play_button, so the message
        // names that resource, and playerViewContainer and thumbnail were never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FwVideoFeedListItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        return FwVideoFeedListItemGridBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FwVideoFeedListItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView adds the root to parent at most once. A
        // true flag with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fw_video_feed__list_item_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Binds whether or not the root was attached, so a missing child still throws after
        // addView has run.
        return FwVideoFeedListItemGridBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
