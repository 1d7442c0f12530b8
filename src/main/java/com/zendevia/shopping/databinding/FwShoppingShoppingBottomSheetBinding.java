/*
 * Binds the shopping bottom sheet layout under a CoordinatorLayout root. The layout holds a
 * ConstraintLayout sheet with a drag handle, back and cart views, a title, a ViewPager2 for pages,
 * and a footer with primary and secondary buttons and a divider. inflate creates the tree and
 * passes it to bind, which resolves twelve child views in a fixed order. bind stops at the first
 * null lookup and throws a NullPointerException with its resource name. Only when all twelve are
 * found does bind build the immutable holder.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevia.shopping.ShoppingResources;
import com.zendevia.shopping.view.ShoppingCartView;
import com.zendevia.shopping.view.ShoppingCtaButton;
import com.zendevia.shopping.view.ShoppingCtaSecondaryButton;

/**
 * Every public field is final and set once from bind, so the references stay fixed for the life of
 * the holder.
 */
public final class FwShoppingShoppingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final ViewPager2 bottomSheetPager;

  /**
   * Cast to this project's ShoppingCtaButton, so the layout must declare that class or a subclass
   * under btn_cta.
   */
  @NonNull
  public final ShoppingCtaButton btnCta;

  @NonNull
  public final ShoppingCtaSecondaryButton btnCtaSecondary;

  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final ConstraintLayout flFooterContainer;

  /**
   * The holder exposes the footer FrameLayouts directly, and the caller decides what goes into
   * them.
   */
  @NonNull
  public final FrameLayout flFooterSecondary;

  /**
   * Plain View with no cast, so any view type may carry the footer_divider ID.
   */
  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final ImageView ivNavigateBack;

  /**
   * Typed as ShoppingCartView despite the iv prefix; bind casts to that class, so an ImageView
   * under this ID would throw a ClassCastException.
   */
  @NonNull
  public final ShoppingCartView ivShoppingCart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only through bind, which passes non-null views in this parameter order.
   */
  private FwShoppingShoppingBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull ViewPager2 bottomSheetPager,
      @NonNull ShoppingCtaButton btnCta, @NonNull ShoppingCtaSecondaryButton btnCtaSecondary,
      @NonNull FrameLayout flFooter, @NonNull ConstraintLayout flFooterContainer,
      @NonNull FrameLayout flFooterSecondary, @NonNull View footerDivider,
      @NonNull ImageView ivDragHandle, @NonNull ImageView ivNavigateBack,
      @NonNull ShoppingCartView ivShoppingCart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetPager = bottomSheetPager;
    this.btnCta = btnCta;
    this.btnCtaSecondary = btnCtaSecondary;
    this.flFooter = flFooter;
    this.flFooterContainer = flFooterContainer;
    this.flFooterSecondary = flFooterSecondary;
    this.footerDivider = footerDivider;
    this.ivDragHandle = ivDragHandle;
    this.ivNavigateBack = ivNavigateBack;
    this.ivShoppingCart = ivShoppingCart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingShoppingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingShoppingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params come from the parent while bind
    // still receives the sheet root rather than the parent.
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__shopping_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingShoppingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The search runs from bottom_sheet_layout to tv_title, with id set before each step. For
    // example, if btn_cta_secondary and tv_title are both missing, the break happens at
    // btn_cta_secondary and the message names it.
    missingId: {
      id = ShoppingResources.id.bottom_sheet_layout;
      ConstraintLayout bottomSheetLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = ShoppingResources.id.bottom_sheet_pager;
      ViewPager2 bottomSheetPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPager == null) {
        break missingId;
      }

      id = ShoppingResources.id.btn_cta;
      ShoppingCtaButton btnCta = (ShoppingCtaButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = ShoppingResources.id.btn_cta_secondary;
      // Needs ShoppingCtaSecondaryButton or a subclass; a plain button under this ID fails the
      // cast before the null check.
      ShoppingCtaSecondaryButton btnCtaSecondary =
          (ShoppingCtaSecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCtaSecondary == null) {
        break missingId;
      }

      id = ShoppingResources.id.fl_footer;
      FrameLayout flFooter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFooter == null) {
        break missingId;
      }

      id = ShoppingResources.id.fl_footer_container;
      ConstraintLayout flFooterContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFooterContainer == null) {
        break missingId;
      }

      id = ShoppingResources.id.fl_footer_secondary;
      FrameLayout flFooterSecondary = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFooterSecondary == null) {
        break missingId;
      }

      id = ShoppingResources.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = ShoppingResources.id.iv_drag_handle;
      ImageView ivDragHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = ShoppingResources.id.iv_navigate_back;
      ImageView ivNavigateBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavigateBack == null) {
        break missingId;
      }

      id = ShoppingResources.id.iv_shopping_cart;
      ShoppingCartView ivShoppingCart =
          (ShoppingCartView) ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = ShoppingResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a CoordinatorLayout, or this cast throws a
      // ClassCastException.
      return new FwShoppingShoppingBottomSheetBinding((CoordinatorLayout) rootView,
          bottomSheetLayout, bottomSheetPager, btnCta, btnCtaSecondary, flFooter,
          flFooterContainer, flFooterSecondary, footerDivider, ivDragHandle, ivNavigateBack,
          ivShoppingCart, tvTitle);
    }
    // getResourceName turns the last assigned id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
