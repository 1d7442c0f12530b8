/*
 * Binds the gateway layout, a FrameLayout root holding an enter button, an access-code field, a
 * container, a lock image, a progress bar and a label, to typed fields. Both inflate overloads end
 * in bind, which can also take a root that has already been inflated. bind resolves the children
 * by id in a fixed order and throws at the first one that is absent, so a returned binding has
 * every field set.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.common.PlayerResourceIds;

@SuppressWarnings("all")
public final class FwPlayerCommonViewGatewayBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnEnter;

  @NonNull
  public final EditText etAccessCode;

  @NonNull
  public final ConstraintLayout gatewayContainer;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public static FwPlayerCommonViewGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonViewGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the layout's own root and that root is
    // what bind receives; a non-null parent only shapes its layout params.
    View root = inflater.inflate(PlayerResourceIds.layout.fw_player_common__view_gateway, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FwPlayerCommonViewGatewayBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnEnter, @NonNull EditText etAccessCode,
      @NonNull ConstraintLayout gatewayContainer, @NonNull ImageView ivLock,
      @NonNull ProgressBar progress, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.etAccessCode = etAccessCode;
    this.gatewayContainer = gatewayContainer;
    this.ivLock = ivLock;
    this.progress = progress;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static FwPlayerCommonViewGatewayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If btnEnter is found but etAccessCode is not, id still holds the etAccessCode id when the
    // break leaves this block, so the message names etAccessCode.
    missingId: {
      id = PlayerResourceIds.id.btnEnter;
      AppCompatButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = PlayerResourceIds.id.etAccessCode;
      EditText etAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessCode == null) {
        break missingId;
      }

      id = PlayerResourceIds.id.gatewayContainer;
      ConstraintLayout gatewayContainer = ViewBindings.findChildViewById(rootView, id);
      if (gatewayContainer == null) {
        break missingId;
      }

      id = PlayerResourceIds.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = PlayerResourceIds.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = PlayerResourceIds.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new FwPlayerCommonViewGatewayBinding((FrameLayout) rootView, btnEnter, etAccessCode,
          gatewayContainer, ivLock, progress, tvLabel);
    }
    // getResourceName gives the full name in package:type/entry form, so the message points at the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
