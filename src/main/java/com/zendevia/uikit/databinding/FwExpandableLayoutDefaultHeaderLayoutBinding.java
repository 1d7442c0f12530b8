/*
 * Holds the icon and title views of the default header layout for an expandable layout. The
 * inflate overloads inflate that layout, attach it to a parent only if asked, and hand the root to
 * bind. bind looks the two views up by the framework ids android.R.id.icon and android.R.id.title,
 * so the layout must use those platform ids and not library ones. The root must be a LinearLayout.
 */
package com.zendevia.uikit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.zendevia.uikit.UiKitResourceIds;

public final class FwExpandableLayoutDefaultHeaderLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView icon;

  public final TextView title;

  @NonNull
  public static FwExpandableLayoutDefaultHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwExpandableLayoutDefaultHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the header root itself; it is added to the parent
    // separately below.
    View root = inflater.inflate(UiKitResourceIds.layout.fw__expandable_layout_default_header_layout, parent, false);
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

  private FwExpandableLayoutDefaultHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static FwExpandableLayoutDefaultHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // A framework id, so a child declared with a library-defined id of the same name would not
      // be found here.
      id = android.R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new FwExpandableLayoutDefaultHeaderLayoutBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
