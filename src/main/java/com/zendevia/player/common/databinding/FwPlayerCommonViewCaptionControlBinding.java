/*
 * Binds the caption control layout, two ImageViews for the subtitles-on and subtitles-off states,
 * by inflating it into a caller's parent and treating that parent as the root. bind looks up
 * subtitle_off before subtitle_on and throws for the first one absent.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonViewCaptionControlBinding implements ViewBinding {

    /**
     * The parent passed to inflate or bind, so getRoot returns that parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView subtitleOff;

    @NonNull
    public final ImageView subtitleOn;

    private FwPlayerCommonViewCaptionControlBinding(@NonNull View rootView,
        @NonNull ImageView subtitleOff, @NonNull ImageView subtitleOn) {
        this.rootView = rootView;
        this.subtitleOff = subtitleOff;
        this.subtitleOn = subtitleOn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FwPlayerCommonViewCaptionControlBinding bind(@NonNull View rootView) {
        int id;
        // A break keeps id at the failed lookup: if subtitle_off is absent, subtitle_on is not
        // searched and the message names subtitle_off.
        missingId: {
            id = PlayerResourceIds.id.subtitle_off;
            ImageView subtitleOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleOff == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.subtitle_on;
            ImageView subtitleOn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleOn == null) {
                break missingId;
            }

            return new FwPlayerCommonViewCaptionControlBinding(rootView, subtitleOff, subtitleOn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FwPlayerCommonViewCaptionControlBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Explicit null check so the failure names "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent, which is why parent is the view
        // that gets bound.
        inflater.inflate(PlayerResourceIds.layout.fw_player_common__view_caption_control, parent);
        return bind(parent);
    }
}
