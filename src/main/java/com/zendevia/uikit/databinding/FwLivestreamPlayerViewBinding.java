/*
 * Binds the livestream player view, whose layout is inflated straight into a caller-supplied
 * parent. The parent itself becomes the root. bind looks up the debug text, the progress bar and
 * the scene container under that root, and fails with the name of the first missing id. Because
 * the root is whatever parent was given, it is kept as a plain View.
 */
package com.zendevia.uikit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zendevia.uikit.UiKitResourceIds;
import com.zendevia.uikit.widget.FwProgressBar;

public final class FwLivestreamPlayerViewBinding implements ViewBinding {
  /**
   * Not narrowed to a layout type: bind accepts any view and never casts it.
   */
  private final View rootView;

  public final TextView debugText;

  public final FwProgressBar progress;

  public final FrameLayout scene;

  private FwLivestreamPlayerViewBinding(@NonNull View rootView, @NonNull TextView debugText,
      @NonNull FwProgressBar progress, @NonNull FrameLayout scene) {
    this.rootView = rootView;
    this.debugText = debugText;
    this.progress = progress;
    this.scene = scene;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = UiKitResourceIds.id.debug_text;
      TextView debugText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (debugText == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.progress;
      FwProgressBar progress = (FwProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.scene;
      FrameLayout scene = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }

      // The root is passed through uncast, so bind places no type requirement on it.
      return new FwLivestreamPlayerViewBinding(rootView, debugText, progress, scene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FwLivestreamPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is only an annotation and does not stop a null argument.
    // Failing here gives a clear "parent" message before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent
    // immediately.
    inflater.inflate(UiKitResourceIds.layout.fw__livestream_player_view, parent);
    // The parent is bound, so lookups search all of its children, including any it held before
    // this call.
    return bind(parent);
  }
}
