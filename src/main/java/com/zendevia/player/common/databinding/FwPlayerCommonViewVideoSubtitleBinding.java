/*
 * View binding for a layout whose root is an AppCompatTextView shown as the live caption, so
 * getRoot() and liveCaption are the same object. The inflate overloads end in bind(), which
 * rejects null and casts the root.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonViewVideoSubtitleBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView liveCaption;

  private FwPlayerCommonViewVideoSubtitleBinding(AppCompatTextView rootView,
      AppCompatTextView liveCaption) {
    this.rootView = rootView;
    this.liveCaption = liveCaption;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static FwPlayerCommonViewVideoSubtitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FwPlayerCommonViewVideoSubtitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing a real parent with attach false gives the root that parent's layout params; the
    // one-argument inflate passes null, so the root is created without them.
    View root = inflater.inflate(PlayerResourceIds.layout.fw_player_common__view_video_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is rejected with a NullPointerException naming rootView; a root that is not an
   * AppCompatTextView then fails the cast with ClassCastException.
   */
  public static FwPlayerCommonViewVideoSubtitleBinding bind(View rootView) {

    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the caption itself.
    return new FwPlayerCommonViewVideoSubtitleBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
