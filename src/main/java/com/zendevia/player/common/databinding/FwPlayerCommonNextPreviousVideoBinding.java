/*
 * Binds the next/previous video navigation layout: a ConstraintLayout root with four arrow
 * ImageViews, a horizontal and a vertical variant for each direction. inflate builds the root and
 * may attach it. bind resolves the four arrows by id and fails on the first one missing. The
 * binding only hands out the views; nothing here chooses which variant is shown.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonNextPreviousVideoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgArrowNextVideo;

    @NonNull
    public final ImageView imgArrowNextVideoVertical;

    @NonNull
    public final ImageView imgArrowPrevVideo;

    @NonNull
    public final ImageView imgArrowPrevVideoVertical;

    private FwPlayerCommonNextPreviousVideoBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView imgArrowNextVideo, @NonNull ImageView imgArrowNextVideoVertical,
        @NonNull ImageView imgArrowPrevVideo, @NonNull ImageView imgArrowPrevVideoVertical) {
        this.rootView = rootView;
        this.imgArrowNextVideo = imgArrowNextVideo;
        this.imgArrowNextVideoVertical = imgArrowNextVideoVertical;
        this.imgArrowPrevVideo = imgArrowPrevVideo;
        this.imgArrowPrevVideoVertical = imgArrowPrevVideoVertical;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FwPlayerCommonNextPreviousVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwPlayerCommonNextPreviousVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching is decided by the flag below, not by the
        // inflater.
        View root = inflater.inflate(PlayerResourceIds.layout.fw_player_common__next_previous_video,
            parent, false);
        // Requires a non-null parent when true, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FwPlayerCommonNextPreviousVideoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run next, next vertical, previous, then previous vertical, and a break leaves id
        // on the first miss. For example, with only img_arrow_prev_video_vertical absent, three
        // lookups succeed and the exception names that id.
        missingId: {
            id = PlayerResourceIds.id.img_arrow_next_video;
            ImageView imgArrowNextVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgArrowNextVideo == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.img_arrow_next_video_vertical;
            ImageView imgArrowNextVideoVertical = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgArrowNextVideoVertical == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.img_arrow_prev_video;
            ImageView imgArrowPrevVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgArrowPrevVideo == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.img_arrow_prev_video_vertical;
            ImageView imgArrowPrevVideoVertical = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgArrowPrevVideoVertical == null) {
                break missingId;
            }

            // The root is cast after the lookups, so a root of another type throws
            // ClassCastException here.
            return new FwPlayerCommonNextPreviousVideoBinding((ConstraintLayout) rootView,
                    imgArrowNextVideo, imgArrowNextVideoVertical, imgArrowPrevVideo,
                    imgArrowPrevVideoVertical);
        }
        // Uses the resource name rather than the raw int, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
