/*
 * Gives typed access to the auto-player layout's one PlayerView. The layout is inflated straight
 * into a parent supplied by the caller, and that parent then serves as the binding's root. So
 * getRoot returns the caller's parent, not a view that the layout created.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.media3.ui.PlayerView;
import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonAutoPlayerViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final PlayerView videoPlayerView;

    private FwPlayerCommonAutoPlayerViewBinding(@NonNull View rootView,
        @NonNull PlayerView videoPlayerView) {
        this.rootView = rootView;
        this.videoPlayerView = videoPlayerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FwPlayerCommonAutoPlayerViewBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and falls to the throw, with id still
        // holding the resource id that was not found.
        missingId: {
            id = PlayerResourceIds.id.video_player_view;
            PlayerView videoPlayerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerView == null) {
                break missingId;
            }

            return new FwPlayerCommonAutoPlayerViewBinding(rootView, videoPlayerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FwPlayerCommonAutoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's content to parent and returns nothing
        // useful for binding, which is why bind runs on parent itself.
        inflater.inflate(PlayerResourceIds.layout.fw_player_common__auto_player_view, parent);
        return bind(parent);
    }
}
