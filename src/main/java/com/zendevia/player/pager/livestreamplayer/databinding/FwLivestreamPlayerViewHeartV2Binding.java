/*
 * Binds a heart widget's count text and image, both found under a parent that the caller supplies
 * and that the layout is inflated into. inflate adds the layout's views straight into parent and
 * then hands parent itself to bind, so the binding's root is that parent rather than a new view.
 * bind looks up each child by id in a fixed order and fails on the first one that is missing.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerViewHeartV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView heartCount;

  @NonNull
  public final ImageView heartImage;

  private FwLivestreamPlayerViewHeartV2Binding(@NonNull View rootView,
      @NonNull TextView heartCount, @NonNull ImageView heartImage) {
    this.rootView = rootView;
    this.heartCount = heartCount;
    this.heartImage = heartImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewHeartV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because the inflated views have nowhere else to go; a null parent
    // fails at once with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // There is no attachToParent flag: this two-argument inflate attaches the views to parent
    // immediately.
    inflater.inflate(ResourceIds.layout.fw_livestream_player__view_heart_v2, parent);
    // Binding parent keeps rootView equal to the container that the heart views now live in.
    return bind(parent);
  }

  @NonNull
  public static FwLivestreamPlayerViewHeartV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      id = ResourceIds.id.heart_count;
      TextView heartCount = ViewBindings.findChildViewById(rootView, id);
      if (heartCount == null) {
        break missingId;
      }

      id = ResourceIds.id.heart_image;
      ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      return new FwLivestreamPlayerViewHeartV2Binding(rootView, heartCount, heartImage);
    }
    // This is reached only after a break, and id still holds the last id tried. For example, if
    // heart_count was found but heart_image was not, the message names heart_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
