/*
 * Holds direct references to the views of the ended-logo layout: the logo image, the live label,
 * the border view and eight guidelines. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * that names the first id it cannot find. The constructor is private, so bind is the only way to
 * build an instance, and each field is set once and never changes.
 */
package com.zendevia.uikit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zendevia.uikit.UiKitResourceIds;

public final class FwEndedLogoBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all eleven lookups succeed, so a root of
   * another type throws ClassCastException at that point instead of reporting a missing id.
   */
  private final ConstraintLayout rootView;

  public final Guideline bottomLabelGuideline;

  public final Guideline bottomPaddingGuideline;

  public final Guideline endLabelGuideline;

  public final Guideline endPaddingGuideline;

  public final ImageView logoImageView;

  public final Guideline startLabelGuideline;

  public final Guideline startPaddingGuideline;

  public final Guideline topLabelGuideline;

  public final Guideline topPaddingGuideline;

  public final AppCompatTextView tvLiveLabel;

  public final View viewBorder;

  @NonNull
  public static FwEndedLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are built for the root, so its layout_
    // attributes from the XML are not applied until some later parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwEndedLogoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; parent only supplies layout params.
    View root = inflater.inflate(UiKitResourceIds.layout.fw__ended_logo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, so its lookups search that root's children.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FwEndedLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomLabelGuideline, @NonNull Guideline bottomPaddingGuideline,
      @NonNull Guideline endLabelGuideline, @NonNull Guideline endPaddingGuideline,
      @NonNull ImageView logoImageView, @NonNull Guideline startLabelGuideline,
      @NonNull Guideline startPaddingGuideline, @NonNull Guideline topLabelGuideline,
      @NonNull Guideline topPaddingGuideline, @NonNull AppCompatTextView tvLiveLabel,
      @NonNull View viewBorder) {
    this.rootView = rootView;
    this.bottomLabelGuideline = bottomLabelGuideline;
    this.bottomPaddingGuideline = bottomPaddingGuideline;
    this.endLabelGuideline = endLabelGuideline;
    this.endPaddingGuideline = endPaddingGuideline;
    this.logoImageView = logoImageView;
    this.startLabelGuideline = startLabelGuideline;
    this.startPaddingGuideline = startPaddingGuideline;
    this.topLabelGuideline = topLabelGuideline;
    this.topPaddingGuideline = topPaddingGuideline;
    this.tvLiveLabel = tvLiveLabel;
    this.viewBorder = viewBorder;
  }

  @NonNull
  public static FwEndedLogoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the missing
    // view's id. A full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = UiKitResourceIds.id.bottom_label_guideline;
      // findChildViewById searches the root's children. If a view with this id exists but is not a
      // Guideline, the cast throws ClassCastException instead of the missing-id message.
      Guideline bottomLabelGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomLabelGuideline == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.bottom_padding_guideline;
      Guideline bottomPaddingGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingGuideline == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.end_label_guideline;
      Guideline endLabelGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endLabelGuideline == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.end_padding_guideline;
      Guideline endPaddingGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endPaddingGuideline == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.logoImageView;
      // This cast requires an ImageView or a subclass, unlike viewBorder below, which is taken as
      // a plain View.
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.start_label_guideline;
      Guideline startLabelGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startLabelGuideline == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.start_padding_guideline;
      Guideline startPaddingGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startPaddingGuideline == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.top_label_guideline;
      Guideline topLabelGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topLabelGuideline == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.top_padding_guideline;
      Guideline topPaddingGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topPaddingGuideline == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.tv_live_label;
      AppCompatTextView tvLiveLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLabel == null) {
        break missingId;
      }

      id = UiKitResourceIds.id.viewBorder;
      // No cast here, so any view type carrying this id is accepted.
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      return new FwEndedLogoBinding((ConstraintLayout) rootView, bottomLabelGuideline,
          bottomPaddingGuideline, endLabelGuideline, endPaddingGuideline, logoImageView,
          startLabelGuideline, startPaddingGuideline, topLabelGuideline, topPaddingGuideline,
          tvLiveLabel, viewBorder);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // tv_live_label is absent, the message ends with that id's qualified name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
