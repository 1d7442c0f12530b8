/*
 * Gives typed access to one option row of a trivia giveaway. The row is a LinearLayout root with
 * an image for the correct-option mark and a text view for the option. The inflate overloads
 * inflate the row layout and pass its root to bind. Bind takes the container from the root and
 * then looks up the image and the text by id. If either is missing, binding fails with a
 * NullPointerException that names it.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerItemTriviaGiveawayOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivCorrectOption;

  @NonNull
  public final TextView optionText;

  @NonNull
  public static FwLivestreamPlayerItemTriviaGiveawayOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerItemTriviaGiveawayOptionBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the row layout params from the parent.
    // Attaching here would make inflate return the parent instead of the row. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(
        ResourceIds.layout.fw_livestream_player__item_trivia_giveaway_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FwLivestreamPlayerItemTriviaGiveawayOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivCorrectOption,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivCorrectOption = ivCorrectOption;
    this.optionText = optionText;
  }

  @NonNull
  public static FwLivestreamPlayerItemTriviaGiveawayOptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    missingId: {
      // No break can happen before id is first assigned, so id is definitely assigned on the error
      // path. A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = ResourceIds.id.iv_correct_option;
      ImageView ivCorrectOption = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectOption == null) {
        break missingId;
      }

      // If iv_correct_option was found but option_text is missing, the break leaves id at
      // option_text, and the error names that id.
      id = ResourceIds.id.option_text;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      return new FwLivestreamPlayerItemTriviaGiveawayOptionBinding((LinearLayout) rootView,
          itemContainer, ivCorrectOption, optionText);
    }
    // Only reached through a break, and it turns the id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
