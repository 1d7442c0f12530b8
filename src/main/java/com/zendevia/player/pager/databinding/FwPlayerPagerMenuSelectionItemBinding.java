/*
 * Binds one menu selection row. The ConstraintLayout root also serves as layoutSelectionItem, and
 * beneath it sit an arrow icon and two text views for the option title and its current result.
 * inflate creates the row from its layout resource, adds it to a parent only when asked, and hands
 * it to bind. bind checks the children in the order arrow, result, title, and builds the binding
 * only when all three are found, throwing otherwise.
 */
package com.zendevia.player.pager.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.pager.PlayerPagerResources;

public final class FwPlayerPagerMenuSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final ConstraintLayout layoutSelectionItem;

  @NonNull
  public final AppCompatTextView tvOptionMenuSelectionResult;

  @NonNull
  public final AppCompatTextView tvOptionMenuSelectionTitle;

  private FwPlayerPagerMenuSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull ConstraintLayout layoutSelectionItem,
      @NonNull AppCompatTextView tvOptionMenuSelectionResult,
      @NonNull AppCompatTextView tvOptionMenuSelectionTitle) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.layoutSelectionItem = layoutSelectionItem;
    this.tvOptionMenuSelectionResult = tvOptionMenuSelectionResult;
    this.tvOptionMenuSelectionTitle = tvOptionMenuSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerPagerMenuSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerPagerMenuSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the row layout params fitting that parent. The
    // actual attach happens in the addView below and needs a non-null parent.
    View root = inflater.inflate(PlayerPagerResources.layout.fw_player_pager__menu_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerPagerMenuSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error path. id then holds
    // whichever id was assigned last, which is the one whose lookup returned null.
    missingId: {
      id = PlayerPagerResources.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // The row container is the root itself, and findChildViewById looks only at descendants, so
      // the container is taken by cast. This step sets no id and has no null check. A root that is
      // not a ConstraintLayout throws ClassCastException here rather than reaching the
      // missing-view message.
      ConstraintLayout layoutSelectionItem = (ConstraintLayout) rootView;

      id = PlayerPagerResources.id.tv_option_menu_selection_result;
      AppCompatTextView tvOptionMenuSelectionResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionMenuSelectionResult == null) {
        break missingId;
      }

      // If both text views are absent, the result view is checked first, so the message names
      // tv_option_menu_selection_result.
      id = PlayerPagerResources.id.tv_option_menu_selection_title;
      AppCompatTextView tvOptionMenuSelectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionMenuSelectionTitle == null) {
        break missingId;
      }

      return new FwPlayerPagerMenuSelectionItemBinding((ConstraintLayout) rootView, ivArrowRight,
          layoutSelectionItem, tvOptionMenuSelectionResult, tvOptionMenuSelectionTitle);
    }
    // getResourceName expands the int id into its full resource name, which makes the exception
    // message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
