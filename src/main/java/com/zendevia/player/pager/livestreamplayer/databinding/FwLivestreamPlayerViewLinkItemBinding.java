/*
 * Binds a link item whose ConstraintLayout root holds an icon image and a prompt text. inflate
 * builds the layout unattached, adds it to parent if asked, and calls bind. bind finds icon and
 * then prompt by id and throws for the first one that is missing. The root is exposed twice, as
 * getRoot() and as container, and both are the same object.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerViewLinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView prompt;

  private FwLivestreamPlayerViewLinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull AppCompatTextView prompt) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from one and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the flag decides whether the view is
    // attached.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__view_link_item, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewLinkItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      // container needs no lookup because it is the root itself. This cast throws
      // ClassCastException before any id check if the root is another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so the error below can name the view that is absent.
      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.prompt;
      AppCompatTextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      return new FwLivestreamPlayerViewLinkItemBinding((ConstraintLayout) rootView, container, icon,
          prompt);
    }
    // If icon was found but prompt was not, id holds prompt here and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
