/*
 * Binds the second emoji layout, holding its LinearLayout root, a RecyclerView and an ImageView as
 * final fields. inflate builds the view tree and passes it to bind, which finds both views by id
 * in turn and throws naming the first one that is absent, so a returned binding always has both
 * fields set.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerViewEmojisV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView emojis;

  /**
   * Set only after its lookup succeeds, so it is non-null whenever the binding exists.
   */
  @NonNull
  public final ImageView ivCloseEmoji;

  @NonNull
  public static FwLivestreamPlayerViewEmojisV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewEmojisV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root itself; when a parent is
    // given it still sets layout parameters.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__view_emojis_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FwLivestreamPlayerViewEmojisV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView emojis, @NonNull ImageView ivCloseEmoji) {
    this.rootView = rootView;
    this.emojis = emojis;
    this.ivCloseEmoji = ivCloseEmoji;
  }

  @NonNull
  public static FwLivestreamPlayerViewEmojisV2Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // emojis is looked up first, so if both views are missing the exception names the emojis id,
    // not iv_close_emoji.
    missingId: {
      id = ResourceIds.id.emojis;
      RecyclerView emojis = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (emojis == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_close_emoji;
      ImageView ivCloseEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEmoji == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FwLivestreamPlayerViewEmojisV2Binding((LinearLayout) rootView, emojis,
          ivCloseEmoji);
    }
    // id holds whichever of the two lookups failed, and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
