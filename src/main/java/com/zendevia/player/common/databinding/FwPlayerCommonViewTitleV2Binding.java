/*
 * View binding for a layout whose root is a single TextView, so getRoot() and title return the
 * same object. Both inflate overloads inflate without attaching, add the view to parent themselves
 * when asked, and then call bind(), which wraps an already-inflated view.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonViewTitleV2Binding implements ViewBinding {
  private final TextView rootView;

  public final TextView title;

  private FwPlayerCommonViewTitleV2Binding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static FwPlayerCommonViewTitleV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FwPlayerCommonViewTitleV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root gets layout params from it, with attaching deferred to the
    // check below; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(PlayerResourceIds.layout.fw_player_common__view_title_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FwPlayerCommonViewTitleV2Binding bind(View rootView) {

    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the title itself.
    return new FwPlayerCommonViewTitleV2Binding((TextView) rootView, (TextView) rootView);
  }
}
