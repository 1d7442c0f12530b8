/*
 * Typed view binding for the expandable-layout header, a LinearLayout root with an icon and a
 * title. inflate builds the tree from its layout resource and hands the root to bind. bind looks
 * up both children under the platform IDs android.R.id.icon and android.R.id.title rather than app
 * IDs, and checks them in that order. A missing one makes bind throw a NullPointerException naming
 * that ID.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerExpandableLayoutHeaderLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public static FwLivestreamPlayerExpandableLayoutHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned header is not attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerExpandableLayoutHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the LinearLayout itself comes back; attachToParent true needs
        // a non-null parent for addView.
        View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__expandable_layout_header_layout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private FwLivestreamPlayerExpandableLayoutHeaderLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static FwLivestreamPlayerExpandableLayoutHeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These IDs come from the platform's R class, so the layout must declare its children
            // with the android: namespace IDs or neither lookup succeeds.
            id = android.R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = android.R.id.title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The root is cast to LinearLayout; any other top-level type in the layout
                    // throws ClassCastException.
                    return new FwLivestreamPlayerExpandableLayoutHeaderLayoutBinding((LinearLayout) rootView, icon, title);
                }
            }
            break missingId;
        }
        // For the platform IDs the resource name reads android:id/icon or android:id/title,
        // telling the caller which of the two was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
