/*
 * Typed view binding for the completed-livestream screen. Its ConstraintLayout root holds a blur
 * layer, hint texts, guidelines, a close image, an end badge, a picture-in-picture aware
 * container, a thumbnail and an included previous/next video layout. inflate creates the tree from
 * its layout resource and passes the root to bind. bind resolves the eleven children by ID in
 * declaration order. It turns the included layout's root into its own nested binding before
 * continuing. The first absent child stops the chain and raises a NullPointerException with that
 * child's resource name, so a returned binding has every field set.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.pip.PipAwareConstraintLayout;
import com.zendevia.player.pager.livestreamplayer.ResourceIds;
import com.zendevia.uikit.FireworkImageView;
import com.zendevia.uikit.widget.EndBadgeLogoView;

public final class FwLivestreamPlayerFragmentCompletedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View with no cast, so any view type in the layout satisfies this field.
     */
    @NonNull
    public final View blurlayer;

    @NonNull
    public final AppCompatTextView centerHint;

    @NonNull
    public final Guideline endPaddingGuideline;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final EndBadgeLogoView liveEndBadge;

    @NonNull
    public final AppCompatTextView logoHint;

    @NonNull
    public final PipAwareConstraintLayout pipAwareContainer;

    /**
     * A nested binding rather than a view; its root lives inside this layout, and its own fields
     * expose the included children.
     */
    @NonNull
    public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

    @NonNull
    public final Guideline startLabelGuideline;

    @NonNull
    public final Guideline startPaddingGuideline;

    @NonNull
    public final FireworkImageView thumbnail;

    @NonNull
    public static FwLivestreamPlayerFragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the result is a detached tree that the caller must add to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerFragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the ConstraintLayout root is what comes back. A given
        // parent only sets its layout params. Attaching through the flag requires a non-null
        // parent.
        View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__fragment_completed, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FwLivestreamPlayerFragmentCompletedBinding(@NonNull ConstraintLayout rootView,
            @NonNull View blurlayer, @NonNull AppCompatTextView centerHint, @NonNull Guideline
            endPaddingGuideline, @NonNull ImageView imgClose, @NonNull EndBadgeLogoView
            liveEndBadge, @NonNull AppCompatTextView logoHint, @NonNull PipAwareConstraintLayout
            pipAwareContainer, @NonNull FwPlayerCommonNextPreviousVideoBinding
            previousNextVideoLayout, @NonNull Guideline startLabelGuideline, @NonNull Guideline
            startPaddingGuideline, @NonNull FireworkImageView thumbnail) {
        this.rootView = rootView;
        this.blurlayer = blurlayer;
        this.centerHint = centerHint;
        this.endPaddingGuideline = endPaddingGuideline;
        this.imgClose = imgClose;
        this.liveEndBadge = liveEndBadge;
        this.logoHint = logoHint;
        this.pipAwareContainer = pipAwareContainer;
        this.previousNextVideoLayout = previousNextVideoLayout;
        this.startLabelGuideline = startLabelGuideline;
        this.startPaddingGuideline = startPaddingGuideline;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public static FwLivestreamPlayerFragmentCompletedBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the eleven lookups, and each miss drops to the break. The
        // code after the block therefore names the first absent view. For example, with everything
        // present except img_close, the message names img_close, and the later views are never
        // searched.
        missingId: {
            id = ResourceIds.id.blurlayer;
            // Found without a cast, so this check only requires that some view carries the ID.
            View blurlayer = ViewBindings.findChildViewById(rootView, id);
            if (blurlayer != null) {
                id = ResourceIds.id.center_hint;
                AppCompatTextView centerHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (centerHint != null) {
                    id = ResourceIds.id.end_padding_guideline;
                    Guideline endPaddingGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (endPaddingGuideline != null) {
                        id = ResourceIds.id.img_close;
                        ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgClose != null) {
                            id = ResourceIds.id.live_end_badge;
                            EndBadgeLogoView liveEndBadge = (EndBadgeLogoView) ViewBindings.findChildViewById(rootView, id);
                            if (liveEndBadge != null) {
                                id = ResourceIds.id.logo_hint;
                                AppCompatTextView logoHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (logoHint != null) {
                                    id = ResourceIds.id.pip_aware_container;
                                    PipAwareConstraintLayout pipAwareContainer = (PipAwareConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (pipAwareContainer != null) {
                                        id = ResourceIds.id.previous_next_video_layout;
                                        // The included layout is first found as a plain View, then
                                        // converted into its own binding. That conversion runs
                                        // before the guideline and thumbnail lookups, so it
                                        // happens even if one of those later views is missing.
                                        View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (previousNextVideoLayout != null) {
                                            FwPlayerCommonNextPreviousVideoBinding binding = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);
                                            id = ResourceIds.id.start_label_guideline;
                                            Guideline startLabelGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (startLabelGuideline != null) {
                                                id = ResourceIds.id.start_padding_guideline;
                                                Guideline startPaddingGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (startPaddingGuideline != null) {
                                                    id = ResourceIds.id.thumbnail;
                                                    FireworkImageView thumbnail = (FireworkImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (thumbnail != null) {
                                                        // The root cast requires the layout's top element to
                                                        // be a ConstraintLayout; a different type throws
                                                        // ClassCastException.
                                                        return new FwLivestreamPlayerFragmentCompletedBinding((ConstraintLayout) rootView, blurlayer, centerHint, endPaddingGuideline, imgClose, liveEndBadge, logoHint, pipAwareContainer, binding, startLabelGuideline, startPaddingGuideline, thumbnail);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name of the failing ID, in package:id/name form, goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
