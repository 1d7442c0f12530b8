/*
 * Binds the giveaway layout, keeping its FrameLayout root and twenty-four descendant views as
 * public final fields: four ConstraintLayouts, eight AppCompatTextViews, five AppCompatImageViews,
 * and one each of EditText, TextView, Guideline, AppCompatButton, LotteryTextView, LinearLayout
 * and ScrollView. Both inflate overloads end in bind, which finds every view by id in a fixed
 * order and builds the object only once all are present. A missing view stops the search at once
 * and raises NullPointerException carrying that view's resource name, so a returned binding never
 * holds a null field.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;
import com.zendevia.player.pager.livestreamplayer.internal.widget.lottery.LotteryTextView;

public final class FwLivestreamPlayerViewGiveawayBinding implements ViewBinding {
  /**
   * Same object bind received, typed as FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final AppCompatTextView enterAs;

  @NonNull
  public final TextView enterEmail;

  /**
   * A Guideline is an ordinary View in the tree, so it is looked up and null-checked like the
   * visible views and must be present in the layout.
   */
  @NonNull
  public final Guideline enteredBaseline;

  @NonNull
  public final AppCompatImageView enteredClose;

  @NonNull
  public final ConstraintLayout enteredContainer;

  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final AppCompatImageView giftMini;

  @NonNull
  public final ConstraintLayout giveawayContainer;

  @NonNull
  public final AppCompatTextView giveawayTitle;

  @NonNull
  public final AppCompatTextView icWined;

  @NonNull
  public final AppCompatImageView minimize;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatTextView termsAndService;

  @NonNull
  public final AppCompatTextView winComing;

  @NonNull
  public final AppCompatImageView winMini;

  @NonNull
  public final AppCompatImageView winedClose;

  @NonNull
  public final ConstraintLayout winedContainer;

  @NonNull
  public final AppCompatTextView winedSubtitle;

  @NonNull
  public final AppCompatTextView winedTitle;

  /**
   * Typed with the project's own LotteryTextView, so the layout must declare that class under this
   * id or the cast in bind fails.
   */
  @NonNull
  public final LotteryTextView winner;

  @NonNull
  public final LinearLayout winnerList;

  @NonNull
  public final ScrollView winnerListContainer;

  @NonNull
  public static FwLivestreamPlayerViewGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewGiveawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated layout and not the parent; bind needs
    // that layout as its root, and attaching happens by hand below.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__view_giveaway, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private so bind is the only way to build one; the twenty-five arguments are stored as given,
   * in the order bind passes them.
   */
  private FwLivestreamPlayerViewGiveawayBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText email,
      @NonNull AppCompatTextView enterAs, @NonNull TextView enterEmail,
      @NonNull Guideline enteredBaseline, @NonNull AppCompatImageView enteredClose,
      @NonNull ConstraintLayout enteredContainer, @NonNull AppCompatTextView error,
      @NonNull AppCompatImageView giftMini, @NonNull ConstraintLayout giveawayContainer,
      @NonNull AppCompatTextView giveawayTitle, @NonNull AppCompatTextView icWined,
      @NonNull AppCompatImageView minimize, @NonNull AppCompatButton submit,
      @NonNull AppCompatTextView termsAndService, @NonNull AppCompatTextView winComing,
      @NonNull AppCompatImageView winMini, @NonNull AppCompatImageView winedClose,
      @NonNull ConstraintLayout winedContainer, @NonNull AppCompatTextView winedSubtitle,
      @NonNull AppCompatTextView winedTitle, @NonNull LotteryTextView winner,
      @NonNull LinearLayout winnerList, @NonNull ScrollView winnerListContainer) {
    this.rootView = rootView;
    this.container = container;
    this.email = email;
    this.enterAs = enterAs;
    this.enterEmail = enterEmail;
    this.enteredBaseline = enteredBaseline;
    this.enteredClose = enteredClose;
    this.enteredContainer = enteredContainer;
    this.error = error;
    this.giftMini = giftMini;
    this.giveawayContainer = giveawayContainer;
    this.giveawayTitle = giveawayTitle;
    this.icWined = icWined;
    this.minimize = minimize;
    this.submit = submit;
    this.termsAndService = termsAndService;
    this.winComing = winComing;
    this.winMini = winMini;
    this.winedClose = winedClose;
    this.winedContainer = winedContainer;
    this.winedSubtitle = winedSubtitle;
    this.winedTitle = winedTitle;
    this.winner = winner;
    this.winnerList = winnerList;
    this.winnerListContainer = winnerListContainer;
  }

  @NonNull
  public static FwLivestreamPlayerViewGiveawayBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the constructor's parameter order; the first absent view leaves the block
    // with id still set to it, so later views are never checked in that call.
    missingId: {
      // Field names are camel-cased from the id names, so id enter_as feeds field enterAs while id
      // enterEmail keeps its own form; renaming an id in the layout means changing the constant
      // used here.
      id = ResourceIds.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.id.email;
      EditText email = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = ResourceIds.id.enter_as;
      AppCompatTextView enterAs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterAs == null) {
        break missingId;
      }

      id = ResourceIds.id.enterEmail;
      TextView enterEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterEmail == null) {
        break missingId;
      }

      // The cast to Guideline fails with ClassCastException if another view type carries this id.
      id = ResourceIds.id.entered_baseline;
      Guideline enteredBaseline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (enteredBaseline == null) {
        break missingId;
      }

      id = ResourceIds.id.entered_close;
      AppCompatImageView enteredClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (enteredClose == null) {
        break missingId;
      }

      id = ResourceIds.id.entered_container;
      ConstraintLayout enteredContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (enteredContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.error;
      AppCompatTextView error = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = ResourceIds.id.gift_mini;
      AppCompatImageView giftMini = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftMini == null) {
        break missingId;
      }

      id = ResourceIds.id.giveawayContainer;
      ConstraintLayout giveawayContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (giveawayContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.giveaway_title;
      AppCompatTextView giveawayTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (giveawayTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.icWined;
      AppCompatTextView icWined = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (icWined == null) {
        break missingId;
      }

      id = ResourceIds.id.minimize;
      AppCompatImageView minimize = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (minimize == null) {
        break missingId;
      }

      id = ResourceIds.id.submit;
      AppCompatButton submit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = ResourceIds.id.terms_and_service;
      AppCompatTextView termsAndService = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndService == null) {
        break missingId;
      }

      id = ResourceIds.id.win_coming;
      AppCompatTextView winComing = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (winComing == null) {
        break missingId;
      }

      id = ResourceIds.id.win_mini;
      AppCompatImageView winMini = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (winMini == null) {
        break missingId;
      }

      id = ResourceIds.id.wined_close;
      AppCompatImageView winedClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (winedClose == null) {
        break missingId;
      }

      id = ResourceIds.id.wined_container;
      ConstraintLayout winedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (winedContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.wined_subtitle;
      AppCompatTextView winedSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (winedSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.wined_title;
      AppCompatTextView winedTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (winedTitle == null) {
        break missingId;
      }

      // Cast to LotteryTextView: a plain TextView under this id passes the null check but makes
      // this cast throw ClassCastException.
      id = ResourceIds.id.winner;
      LotteryTextView winner = (LotteryTextView) ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      id = ResourceIds.id.winner_list;
      LinearLayout winnerList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (winnerList == null) {
        break missingId;
      }

      // Final lookup: if only winner_list_container is absent, twenty-three lookups succeed and
      // the exception names winner_list_container.
      id = ResourceIds.id.winner_list_container;
      ScrollView winnerListContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (winnerListContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, or it throws
      // ClassCastException.
      return new FwLivestreamPlayerViewGiveawayBinding((FrameLayout) rootView, container, email,
          enterAs, enterEmail, enteredBaseline, enteredClose, enteredContainer, error, giftMini,
          giveawayContainer, giveawayTitle, icWined, minimize, submit, termsAndService, winComing,
          winMini, winedClose, winedContainer, winedSubtitle, winedTitle, winner, winnerList,
          winnerListContainer);
    }
    // Reached only through a break, so id is the view that was not found, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
