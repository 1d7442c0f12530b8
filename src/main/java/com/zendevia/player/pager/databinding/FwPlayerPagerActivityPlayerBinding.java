/*
 * Binds the activity player layout to typed fields. The root FrameLayout serves as mainContainer,
 * and container and loader are found among its descendants. inflate builds the view tree from the
 * layout resource and passes it to bind. bind resolves each required view by id and calls the
 * private constructor only after every view has been found, so a partial binding is never
 * returned.
 */
package com.zendevia.player.pager.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.pager.PlayerPagerResources;
import com.zendevia.uikit.widget.FwProgressBar;

public final class FwPlayerPagerActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FwProgressBar loader;

  @NonNull
  public final FrameLayout mainContainer;

  private FwPlayerPagerActivityPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FwProgressBar loader,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerPagerActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerPagerActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes its layout params from it, but attaching is done by
    // the addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(PlayerPagerResources.layout.fw_player_pager__activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerPagerActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out leaves id naming the first
    // view that was not found. For example, if both container and loader are absent, the exception
    // names container.
    missingId: {
      id = PlayerPagerResources.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = PlayerPagerResources.id.loader;
      FwProgressBar loader = (FwProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by cast. This
      // cast, and the one passed to the constructor, throw ClassCastException if the layout root
      // is not a FrameLayout.
      FrameLayout mainContainer = (FrameLayout) rootView;

      return new FwPlayerPagerActivityPlayerBinding((FrameLayout) rootView, container, loader,
          mainContainer);
    }
    // getResourceName turns the int id into its full resource name, which is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
