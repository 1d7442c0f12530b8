/*
 * Binds the option menu sheet layout, whose root is a ConstraintLayout, to typed fields. These
 * cover the back button, the two logo views, the powered-by image, the caption, the menu card with
 * its RecyclerView, two guidelines and two nested ConstraintLayouts. inflate turns the layout
 * resource into views and delegates to bind. bind looks up all twelve child views in a fixed order
 * and builds the binding only when each one is present. Afterwards callers reach the tree through
 * getRoot and the public fields, which are final.
 */
package com.zendevia.player.pager.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevia.player.pager.PlayerPagerResources;
import com.zendevia.uikit.widget.LiveBadgeLogoView;

public final class FwPlayerPagerFragmentOptionMenuSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LiveBadgeLogoView imgLogoWithBadge;

  @NonNull
  public final ImageView ivPoweredBy;

  @NonNull
  public final CardView menuCard;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final ConstraintLayout moreOptionsContainer;

  @NonNull
  public final TextView tvCaption;

  /**
   * Only stores references. Within this class the constructor is called only from bind, after
   * every argument has passed its null check.
   */
  private FwPlayerPagerFragmentOptionMenuSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline15, @NonNull Guideline guideline90,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imgLogo,
      @NonNull LiveBadgeLogoView imgLogoWithBadge, @NonNull ImageView ivPoweredBy,
      @NonNull CardView menuCard, @NonNull RecyclerView menuRecyclerView,
      @NonNull ConstraintLayout moreOptionsContainer, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.guideline15 = guideline15;
    this.guideline90 = guideline90;
    this.imageContainer = imageContainer;
    this.imgLogo = imgLogo;
    this.imgLogoWithBadge = imgLogoWithBadge;
    this.ivPoweredBy = ivPoweredBy;
    this.menuCard = menuCard;
    this.menuRecyclerView = menuRecyclerView;
    this.moreOptionsContainer = moreOptionsContainer;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerPagerFragmentOptionMenuSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerPagerFragmentOptionMenuSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up layout params suited
    // to that parent.
    View root = inflater.inflate(PlayerPagerResources.layout.fw_player_pager__fragment_option_menu_sheet, parent, false);
    if (attachToParent) {
      // The parent is used directly here. Passing attachToParent true with a null parent therefore
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerPagerFragmentOptionMenuSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is assigned before each lookup, it always holds the id of the view that was missing.
    missingId: {
      id = PlayerPagerResources.id.btn_back;
      // findChildViewById returns null when no descendant has this id. A view that has the id but
      // is of another class fails the cast with ClassCastException instead of reaching the null
      // check.
      AppCompatButton btnBack = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = PlayerPagerResources.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = PlayerPagerResources.id.guideline_15;
      Guideline guideline15 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = PlayerPagerResources.id.guideline_90;
      Guideline guideline90 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      // The lookup order decides which missing view is reported. If imageContainer and tvCaption
      // are both absent, the message names imageContainer, because it is checked first.
      id = PlayerPagerResources.id.imageContainer;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = PlayerPagerResources.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = PlayerPagerResources.id.imgLogoWithBadge;
      LiveBadgeLogoView imgLogoWithBadge = (LiveBadgeLogoView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogoWithBadge == null) {
        break missingId;
      }

      id = PlayerPagerResources.id.iv_powered_by;
      ImageView ivPoweredBy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredBy == null) {
        break missingId;
      }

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

      id = PlayerPagerResources.id.more_options_container;
      ConstraintLayout moreOptionsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsContainer == null) {
        break missingId;
      }

      id = PlayerPagerResources.id.tv_caption;
      TextView tvCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // This point is reached only after all twelve lookups succeeded. The root is cast to
      // ConstraintLayout here, and that cast throws if the layout root is a different type.
      return new FwPlayerPagerFragmentOptionMenuSheetBinding((ConstraintLayout) rootView, btnBack,
          container, guideline15, guideline90, imageContainer, imgLogo, imgLogoWithBadge,
          ivPoweredBy, menuCard, menuRecyclerView, moreOptionsContainer, tvCaption);
    }
    // getResourceName converts the numeric id into its full resource name. If only the caption is
    // missing, for example, the message ends with the tv_caption entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
