/*
 * View binding for the vertical list item layout. bind finds each required child by id in a fixed
 * sequence, and the first absent one triggers a NullPointerException with its resource name. The
 * stacked and regular title includes are wrapped by FwVideoFeedLayoutTitleBinding.bind. The root
 * ConstraintLayout doubles as parentLayout. inflate inflates without attaching, attaches on
 * request, and then binds.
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

public final class FwVideoFeedListItemVerticalBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final AdBadgeView adBadge;
    /**
     * Holds the binding of the included stacked title, whose single TextView is both its root and
     * its title.
     */
    @NonNull
    public final FwVideoFeedLayoutTitleBinding includeStackedTitle;
    @NonNull
    public final FwVideoFeedLayoutTitleBinding includeTitle;
    @NonNull
    public final LiveBadgeView liveBadge;
    /**
     * Set to the root itself rather than a looked-up child, so it is always the same object as
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    /**
     * Declared as a plain View, so no cast can fail for this id.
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
     * Gets the root in two parameters, rootView and parentLayout, which bind fills with the same
     * layout.
     */
    private FwVideoFeedListItemVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull AdBadgeView adBadge, @NonNull FwVideoFeedLayoutTitleBinding includeStackedTitle, @NonNull FwVideoFeedLayoutTitleBinding includeTitle, @NonNull LiveBadgeView liveBadge, @NonNull ConstraintLayout parentLayout, @NonNull View pipCover, @NonNull ImageView playButton, @NonNull FrameLayout playerViewContainer, @NonNull FireworkImageView thumbnail) {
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
    public static FwVideoFeedListItemVerticalBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported if it is missing.
        int id = R.id.ad_badge;
        // When no view has this id, control jumps to the throw with id still set to ad_badge. A
        // view of another type throws ClassCastException at this cast.
        AdBadgeView adBadge = (AdBadgeView) ViewBindings.findChildViewById(rootView, id);
        if (adBadge != null) {
            id = R.id.include_stacked_title;
            View includeStackedTitleView = ViewBindings.findChildViewById(rootView, id);
            if (includeStackedTitleView != null) {
                // Binding happens right after the lookup, so an include that is not a TextView
                // fails before include_title is checked.
                FwVideoFeedLayoutTitleBinding includeStackedTitle = FwVideoFeedLayoutTitleBinding.bind(includeStackedTitleView);
                id = R.id.include_title;
                View includeTitleView = ViewBindings.findChildViewById(rootView, id);
                if (includeTitleView != null) {
                    FwVideoFeedLayoutTitleBinding includeTitle = FwVideoFeedLayoutTitleBinding.bind(includeTitleView);
                    id = R.id.live_badge;
                    LiveBadgeView liveBadge = (LiveBadgeView) ViewBindings.findChildViewById(rootView, id);
                    if (liveBadge != null) {
                        // Cast only after four children are found. A root that is not a
                        // ConstraintLayout gives ClassCastException here, not the missing-view
                        // message.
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
                                        // Only reached when all eight lookups succeeded. The root
                                        // fills both its own slot and parentLayout.
                                        return new FwVideoFeedListItemVerticalBinding(parentLayout, adBadge, includeStackedTitle, includeTitle, liveBadge, parentLayout, pipCover, playButton, playerViewContainer, thumbnail);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if pip_cover is absent, id was last assigned R.id.pip_cover, so the message
        // names it and the three later lookups are skipped.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FwVideoFeedListItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return FwVideoFeedListItemVerticalBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FwVideoFeedListItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so parent only supplies layout params. The single addView below
        // attaches the root on request and throws if parent is null.
        View root = inflater.inflate(R.layout.fw_video_feed__list_item_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Binds even after the root was added, so a missing child throws after parent already
        // holds the view.
        return FwVideoFeedListItemVerticalBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
