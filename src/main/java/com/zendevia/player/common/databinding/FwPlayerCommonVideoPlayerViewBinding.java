/*
 * Binds the video player layout, a progress bar plus a PlayerView, by inflating it straight into a
 * caller's parent and using that parent as the root. bind searches the parent's children for
 * progress first, then video_player_view, and throws naming the first one missing.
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
import com.zendevia.uikit.widget.FwProgressBar;

public final class FwPlayerCommonVideoPlayerViewBinding implements ViewBinding {

    /**
     * The parent that received the inflated content, not a view of the layout itself.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FwProgressBar progress;

    @NonNull
    public final PlayerView videoPlayerView;

    private FwPlayerCommonVideoPlayerViewBinding(@NonNull View rootView,
        @NonNull FwProgressBar progress, @NonNull PlayerView videoPlayerView) {
        this.rootView = rootView;
        this.progress = progress;
        this.videoPlayerView = videoPlayerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FwPlayerCommonVideoPlayerViewBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id still holds the failed lookup's id; if progress is missing,
        // video_player_view is never searched.
        missingId: {
            id = PlayerResourceIds.id.progress;
            FwProgressBar progress = (FwProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.video_player_view;
            PlayerView videoPlayerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerView == null) {
                break missingId;
            }

            return new FwPlayerCommonVideoPlayerViewBinding(rootView, progress,
                    videoPlayerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FwPlayerCommonVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Checked explicitly so a null parent fails with "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent, so bind has to run on parent.
        inflater.inflate(PlayerResourceIds.layout.fw_player_common__video_player_view, parent);
        return bind(parent);
    }
}
