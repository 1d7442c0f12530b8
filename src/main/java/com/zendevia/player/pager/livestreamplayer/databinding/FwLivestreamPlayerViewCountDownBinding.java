/*
 * Binds the count-down layout, keeping its LinearLayout root and sixteen descendant views (one
 * Button, three LinearLayouts and twelve TextViews) as public final fields. Both inflate overloads
 * feed the inflated root into bind, which either returns a fully populated binding or throws, so
 * callers never receive a partly filled object. Because the fields are final, callers can change
 * what each view shows but cannot swap the view a field points to.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerViewCountDownBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same LinearLayout that bind cast from
   * its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemindMe;

  @NonNull
  public final LinearLayout compactTimeContainer;

  @NonNull
  public final TextView countDownTitle;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView hourSeparator;

  @NonNull
  public final TextView minuteSeparator;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView timeHour1;

  @NonNull
  public final TextView timeHour2;

  @NonNull
  public final TextView timeMin1;

  @NonNull
  public final TextView timeMin2;

  @NonNull
  public final TextView timeSec1;

  @NonNull
  public final TextView timeSec2;

  @NonNull
  public static FwLivestreamPlayerViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout rather than the parent, which
    // bind needs as its root; a non-null parent still shapes the layout parameters.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__view_count_down, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; a null parent with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private so bind is the only way to build one; it stores its arguments as given and relies on
   * bind having checked each for null.
   */
  private FwLivestreamPlayerViewCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemindMe, @NonNull LinearLayout compactTimeContainer,
      @NonNull TextView countDownTitle, @NonNull LinearLayout dateContainer,
      @NonNull TextView dateTime, @NonNull TextView hourSeparator,
      @NonNull TextView minuteSeparator, @NonNull TextView remaining, @NonNull TextView time,
      @NonNull LinearLayout timeContainer, @NonNull TextView timeHour1,
      @NonNull TextView timeHour2, @NonNull TextView timeMin1, @NonNull TextView timeMin2,
      @NonNull TextView timeSec1, @NonNull TextView timeSec2) {
    this.rootView = rootView;
    this.btnRemindMe = btnRemindMe;
    this.compactTimeContainer = compactTimeContainer;
    this.countDownTitle = countDownTitle;
    this.dateContainer = dateContainer;
    this.dateTime = dateTime;
    this.hourSeparator = hourSeparator;
    this.minuteSeparator = minuteSeparator;
    this.remaining = remaining;
    this.time = time;
    this.timeContainer = timeContainer;
    this.timeHour1 = timeHour1;
    this.timeHour2 = timeHour2;
    this.timeMin1 = timeMin1;
    this.timeMin2 = timeMin2;
    this.timeSec1 = timeSec1;
    this.timeSec2 = timeSec2;
  }

  @NonNull
  public static FwLivestreamPlayerViewCountDownBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup runs in the same order as the constructor's parameters, and the first missing
    // view jumps past the return, so only one missing id is reported even if several are absent.
    missingId: {
      // Every lookup searches below rootView, and each cast throws ClassCastException if the
      // layout puts a different widget type under that id.
      id = ResourceIds.id.btnRemindMe;
      Button btnRemindMe = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRemindMe == null) {
        break missingId;
      }

      id = ResourceIds.id.compactTimeContainer;
      LinearLayout compactTimeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (compactTimeContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.countDownTitle;
      TextView countDownTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countDownTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.dateContainer;
      LinearLayout dateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.dateTime;
      TextView dateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = ResourceIds.id.hourSeparator;
      TextView hourSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hourSeparator == null) {
        break missingId;
      }

      id = ResourceIds.id.minuteSeparator;
      TextView minuteSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minuteSeparator == null) {
        break missingId;
      }

      id = ResourceIds.id.remaining;
      TextView remaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = ResourceIds.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ResourceIds.id.timeContainer;
      LinearLayout timeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.timeHour1;
      TextView timeHour1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeHour1 == null) {
        break missingId;
      }

      id = ResourceIds.id.timeHour2;
      TextView timeHour2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeHour2 == null) {
        break missingId;
      }

      id = ResourceIds.id.timeMin1;
      TextView timeMin1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeMin1 == null) {
        break missingId;
      }

      id = ResourceIds.id.timeMin2;
      TextView timeMin2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeMin2 == null) {
        break missingId;
      }

      id = ResourceIds.id.timeSec1;
      TextView timeSec1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeSec1 == null) {
        break missingId;
      }

      // Last check before construction: if only timeSec2 is absent, fifteen lookups succeed and
      // the exception names timeSec2's id.
      id = ResourceIds.id.timeSec2;
      TextView timeSec2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeSec2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the inflated layout's
      // root element is another type.
      return new FwLivestreamPlayerViewCountDownBinding((LinearLayout) rootView, btnRemindMe,
          compactTimeContainer, countDownTitle, dateContainer, dateTime, hourSeparator,
          minuteSeparator, remaining, time, timeContainer, timeHour1, timeHour2, timeMin1, timeMin2,
          timeSec1, timeSec2);
    }
    // Reached only through a break, so id is always the id of the view that was not found; the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
