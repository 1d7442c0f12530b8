/*
 * Wraps the seek bar layout, a ConstraintLayout root holding a seek bar and three text views, plus
 * seekbarContainer, which is the root itself. inflate builds the tree and passes it to bind. bind
 * finds the four children by id and fails with the name of the first one that is absent.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonViewSeekbarBinding implements ViewBinding {

    /**
     * Same object as seekbarContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatSeekBar seekbar;

    @NonNull
    public final ConstraintLayout seekbarContainer;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSeparator;

    public static FwPlayerCommonViewSeekbarBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // No parent: the root is returned detached.
        return inflate(layoutInflater, null, false);
    }

    public static FwPlayerCommonViewSeekbarBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the new root, not the parent, is returned; the parent still
        // shapes its layout params.
        View root = layoutInflater.inflate(PlayerResourceIds.layout.fw_player_common__view_seekbar, parent, false);
        // parent must be non-null when this is true.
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

    private FwPlayerCommonViewSeekbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatSeekBar seekbar, @NonNull ConstraintLayout seekbarContainer,
            @NonNull TextView tvDuration, @NonNull TextView tvProgress,
            @NonNull TextView tvSeparator) {
        this.rootView = rootView;
        this.seekbar = seekbar;
        this.seekbarContainer = seekbarContainer;
        this.tvDuration = tvDuration;
        this.tvProgress = tvProgress;
        this.tvSeparator = tvSeparator;
    }

    /**
     * Throws NullPointerException naming the first missing id, or ClassCastException if the root
     * is not a ConstraintLayout or a child has another type.
     */
    public static FwPlayerCommonViewSeekbarBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the id searched for, for example
        // tv_progress if that view is absent.
        missingId: {
            id = PlayerResourceIds.id.seekbar;
            AppCompatSeekBar seekbar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            // Taken as the root itself, because the child lookup searches only descendants; id is
            // not updated here, so a failing cast throws before reaching the error path.
            ConstraintLayout seekbarContainer = (ConstraintLayout) rootView;

            id = PlayerResourceIds.id.tv_duration;
            TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.tv_progress;
            TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.tv_separator;
            TextView tvSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeparator == null) {
                break missingId;
            }

            return new FwPlayerCommonViewSeekbarBinding((ConstraintLayout) rootView, seekbar,
                    seekbarContainer, tvDuration, tvProgress, tvSeparator);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
