/*
 * Binds the option menu selection sheet: a ConstraintLayout root holding a CardView and a
 * RecyclerView that are both found by id. inflate produces the views from the layout resource,
 * attaches them to the parent only on request, and calls bind. bind verifies that both children
 * exist before the private constructor stores them.
 */
package com.zendevia.player.pager.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevia.player.pager.PlayerPagerResources;

public final class FwPlayerPagerOptionMenuSelectionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView menuCard;

  @NonNull
  public final RecyclerView menuRecyclerView;

  private FwPlayerPagerOptionMenuSelectionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView menuCard, @NonNull RecyclerView menuRecyclerView) {
    this.rootView = rootView;
    this.menuCard = menuCard;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerPagerOptionMenuSelectionSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerPagerOptionMenuSelectionSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params for the root, while attaching is done by the addView below.
    // That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(PlayerPagerResources.layout.fw_player_pager__option_menu_selection_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerPagerOptionMenuSelectionSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup. A failed lookup breaks here, so the error path always
    // reports the exact view that was absent.
    missingId: {
      id = PlayerPagerResources.id.menu_card;
      CardView menuCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (menuCard == null) {
        break missingId;
      }

      id = PlayerPagerResources.id.menu_recycler_view;
      RecyclerView menuRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FwPlayerPagerOptionMenuSelectionSheetBinding((ConstraintLayout) rootView, menuCard,
          menuRecyclerView);
    }
    // The message is built from the full resource name of the missing id. For example, if the card
    // is absent, the name ends in menu_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
