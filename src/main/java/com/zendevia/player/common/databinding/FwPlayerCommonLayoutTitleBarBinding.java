/*
 * Binds the player title bar: a ConstraintLayout root holding close, enhance-close, more, mute,
 * subtitle and title widgets plus a spacer view. inflate creates the root and may attach it to a
 * parent. bind then resolves the seven children by id in a fixed order and stops at the first
 * absent one, raising a NullPointerException that names it. On success the root is exposed twice,
 * through getRoot and as titleBarContainer.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.common.PlayerResourceIds;
import com.zendevia.player.common.widget.caption.SubtitleToggleView;
import com.zendevia.player.common.widget.close.PlayerControlView;
import com.zendevia.player.common.widget.enhance.CloseView;
import com.zendevia.player.common.widget.more.MoreView;
import com.zendevia.player.common.widget.mute.MuteToggleView;
import com.zendevia.player.common.widget.title.TitleView;

public final class FwPlayerCommonLayoutTitleBarBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PlayerControlView close;

    @NonNull
    public final CloseView enhanceClose;

    @NonNull
    public final MoreView more;

    @NonNull
    public final MuteToggleView muteToggle;

    /**
     * Typed as plain View, so a view of any type with this id satisfies the binding.
     */
    @NonNull
    public final View spacer;

    @NonNull
    public final SubtitleToggleView subtitleToggle;

    @NonNull
    public final TitleView title;

    /**
     * Same object as rootView; no lookup is made for it.
     */
    @NonNull
    public final ConstraintLayout titleBarContainer;

    private FwPlayerCommonLayoutTitleBarBinding(@NonNull ConstraintLayout rootView,
        @NonNull PlayerControlView close, @NonNull CloseView enhanceClose,
        @NonNull MoreView more, @NonNull MuteToggleView muteToggle, @NonNull View spacer,
        @NonNull SubtitleToggleView subtitleToggle, @NonNull TitleView title,
        @NonNull ConstraintLayout titleBarContainer) {
        this.rootView = rootView;
        this.close = close;
        this.enhanceClose = enhanceClose;
        this.more = more;
        this.muteToggle = muteToggle;
        this.spacer = spacer;
        this.subtitleToggle = subtitleToggle;
        this.title = title;
        this.titleBarContainer = titleBarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FwPlayerCommonLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: parent is null, nothing is attached, and the caller decides where the
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwPlayerCommonLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false and parent may be null; layout params come from parent only when
        // one is given.
        View root = inflater.inflate(PlayerResourceIds.layout.fw_player_common__layout_title_bar,
            parent, false);
        // A null parent here with attachToParent true throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FwPlayerCommonLayoutTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks to the throw below with id still set to that
        // lookup's id. Order matters for the message: if both more and title are absent, the
        // message names more because it is searched first.
        missingId: {
            id = PlayerResourceIds.id.close;
            PlayerControlView close = (PlayerControlView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.enhance_close;
            CloseView enhanceClose = (CloseView) ViewBindings.findChildViewById(rootView, id);
            if (enhanceClose == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.more;
            MoreView more = (MoreView) ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.mute_toggle;
            MuteToggleView muteToggle = (MuteToggleView) ViewBindings.findChildViewById(rootView, id);
            if (muteToggle == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.spacer;
            // No cast is needed because the field is a plain View; only absence fails.
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.subtitle_toggle;
            SubtitleToggleView subtitleToggle = (SubtitleToggleView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleToggle == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.title;
            TitleView title = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only once every child has been found.
            ConstraintLayout titleBarContainer = (ConstraintLayout) rootView;

            return new FwPlayerCommonLayoutTitleBarBinding((ConstraintLayout) rootView, close,
                    enhanceClose, more, muteToggle, spacer, subtitleToggle, title,
                    titleBarContainer);
        }
        // getResourceName yields the full package:type/entry name that is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
