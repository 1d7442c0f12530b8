/*
 * Typed view binding for the update-username dialog layout, whose root is a LinearLayout. inflate
 * creates the view tree from its layout resource and hands the root to bind. bind finds the cancel
 * and save buttons, the username field and the error text by ID, in that order. It builds the
 * binding only when all four exist. The first missing view makes it throw a NullPointerException
 * carrying that view's resource name, so a returned binding never holds a null field.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerDialogUpdateUsernameBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final TextView tvError;

    @NonNull
    public static FwLivestreamPlayerDialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the returned root has to be placed in a
        // container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerDialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the LinearLayout itself; the parent, when
        // given, only shapes its layout params. When attachToParent is true, the parent must not
        // be null because addView is called on it.
        View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__dialog_update_username, parent, false);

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

    private FwLivestreamPlayerDialogUpdateUsernameBinding(@NonNull LinearLayout rootView,
                                                          @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave, @NonNull
                                                          EditText etUsername, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etUsername = etUsername;
        this.tvError = tvError;
    }

    @NonNull
    public static FwLivestreamPlayerDialogUpdateUsernameBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is btnCancel, btnSave, etUsername, tvError. id tracks the current step, so
        // after the break it identifies the first absent view.
        missingId: {
            id = ResourceIds.id.btnCancel;
            AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = ResourceIds.id.btnSave;
                AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (btnSave != null) {
                    id = ResourceIds.id.etUsername;
                    EditText etUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (etUsername != null) {
                        id = ResourceIds.id.tvError;
                        TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvError != null) {
                            // Casting the root to LinearLayout ties this binding to a layout whose
                            // top element is that type; any other type throws ClassCastException.
                            return new FwLivestreamPlayerDialogUpdateUsernameBinding((LinearLayout) rootView, btnCancel, btnSave, etUsername, tvError);
                        }
                    }
                }
            }
            break missingId;
        }
        // The exception text is built from the resource name of the failing ID, e.g.
        // package:id/tvError when only the error text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
