/*
 * Binds the player pager fragment layout, whose root view is itself a PlayerPagerView. No child
 * lookups are needed, so rootView and playerPagerView refer to the same object. inflate builds the
 * tree from the layout resource, attaches it only when asked, and passes it to bind.
 */
package com.zendevia.player.pager.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.pager.PlayerPagerView;
import com.zendevia.player.pager.PlayerPagerResources;

public final class FwPlayerPagerFragmentPlayerPagerBinding implements ViewBinding {
  @NonNull
  private final PlayerPagerView rootView;

  @NonNull
  public final PlayerPagerView playerPagerView;

  private FwPlayerPagerFragmentPlayerPagerBinding(@NonNull PlayerPagerView rootView,
      @NonNull PlayerPagerView playerPagerView) {
    this.rootView = rootView;
    this.playerPagerView = playerPagerView;
  }

  @Override
  @NonNull
  public PlayerPagerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerPagerFragmentPlayerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerPagerFragmentPlayerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(PlayerPagerResources.layout.fw_player_pager__fragment_player_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerPagerFragmentPlayerPagerBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this check is the only guard. Casting null would succeed, so
    // without it a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a PlayerPagerView.
    PlayerPagerView playerPagerView = (PlayerPagerView) rootView;

    return new FwPlayerPagerFragmentPlayerPagerBinding((PlayerPagerView) rootView, playerPagerView);
  }
}
