/*
 * View binding for the horizontal list item layout. bind searches the root for each required child
 * in a set order, and the first missing one ends the search with a NullPointerException carrying
 * its resource name. Both title includes become FwVideoFeedLayoutTitleBinding instances. The root
 * ConstraintLayout serves as rootView and as parentLayout. inflate inflates unattached, adds the
 * root to parent only on request, and then binds.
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

public final class FwVideoFeedListItemHorizontalBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final AdBadgeView adBadge;
    /**
     * Binding of the included stacked title, whose root and title are the same TextView.
     */
    @NonNull
    public final FwVideoFeedLayoutTitleBinding includeStackedTitle;
    @NonNull
    public final FwVideoFeedLayoutTitleBinding includeTitle;
    @NonNull
    public final LiveBadgeView liveBadge;
    /**
     * Not a separate child: bind stores the cast root here, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    /**
     * Typed only as View, so any view kind with this id is accepted.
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
     * Takes the root as rootView and again as parentLayout; bind supplies the same layout for
     * both.
     */
    private FwVideoFeedListItemHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull AdBadgeView adBadge, @NonNull FwVideoFeedLayoutTitleBinding includeStackedTitle, @NonNull FwVideoFeedLayoutTitleBinding includeTitle, @NonNull LiveBadgeView liveBadge, @NonNull ConstraintLayout parentLayout, @NonNull View pipCover, @NonNull ImageView playButton, @NonNull FrameLayout playerViewContainer, @NonNull FireworkImageView thumbnail) {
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
    public static FwVideoFeedListItemHorizontalBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported if it is missing.
        int id = R.id.ad_badge;
        // A null here leads straight to the throw, and id still names ad_badge. A wrongly typed
        // view fails the cast with ClassCastException instead.
        AdBadgeView adBadge = (AdBadgeView) ViewBindings.findChildViewById(rootView, id);
        if (adBadge != null) {
            id = R.id.include_stacked_title;
            View includeStackedTitleView = ViewBindings.findChildViewById(rootView, id);
            if (includeStackedTitleView != null) {
                // The include is bound as soon as it is found, so a non-TextView include throws
                // before the next lookup runs.
                FwVideoFeedLayoutTitleBinding includeStackedTitle = FwVideoFeedLayoutTitleBinding.bind(includeStackedTitleView);
                id = R.id.include_title;
                View includeTitleView = ViewBindings.findChildViewById(rootView, id);
                if (includeTitleView != null) {
                    FwVideoFeedLayoutTitleBinding includeTitle = FwVideoFeedLayoutTitleBinding.bind(includeTitleView);
                    id = R.id.live_badge;
                    LiveBadgeView liveBadge = (LiveBadgeView) ViewBindings.findChildViewById(rootView, id);
                    if (liveBadge != null) {
                        // The cast of the root comes after the first four lookups. A root of
                        // another type throws ClassCastException here rather than reporting a
                        // missing id.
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
                                        // Runs only if all eight children were found. The cast
                                        // root goes into both the root and parentLayout slots.
                                        return new FwVideoFeedListItemHorizontalBinding(parentLayout, adBadge, includeStackedTitle, includeTitle, liveBadge, parentLayout, pipCover, playButton, playerViewContainer, thumbnail);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if only thumbnail is missing, the seven earlier lookups passed and id holds
        // R.id.thumbnail, so the message ends with that resource's full name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FwVideoFeedListItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return FwVideoFeedListItemHorizontalBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FwVideoFeedListItemHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so parent can supply layout params and addView runs at
        // most once. A null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.fw_video_feed__list_item_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any addView, so a missing child throws even though the root was already
        // added.
        return FwVideoFeedListItemHorizontalBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
