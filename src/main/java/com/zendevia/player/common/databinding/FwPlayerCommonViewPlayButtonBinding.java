/*
 * Binds the play-button layout, whose root is itself the image exposed as btnPlayPause. bind does
 * no child lookup and only casts the view it is given, so rootView and btnPlayPause always refer
 * to the same object.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.common.PlayerResourceIds;

@SuppressWarnings("all")
public final class FwPlayerCommonViewPlayButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public static FwPlayerCommonViewPlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonViewPlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is what bind casts, so the layout's root element must be an ImageView.
    View root = inflater.inflate(PlayerResourceIds.layout.fw_player_common__view_play_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  private FwPlayerCommonViewPlayButtonBinding(@NonNull ImageView rootView,
      @NonNull ImageView btnPlayPause) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
  }

  @NonNull
  public static FwPlayerCommonViewPlayButtonBinding bind(@NonNull View rootView) {
    // No lookup would catch a null here, so it gets its own message; a non-null view that is not
    // an ImageView still throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FwPlayerCommonViewPlayButtonBinding((ImageView) rootView, (ImageView) rootView);
  }
}
