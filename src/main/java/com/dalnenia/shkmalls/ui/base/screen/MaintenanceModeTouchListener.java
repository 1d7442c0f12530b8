/*
 * Consumes only move events on the view it is attached to and leaves every other touch action
 * unhandled.
 */
package com.dalnenia.shkmalls.ui.base.screen;

import android.view.MotionEvent;
import android.view.View;

public final class MaintenanceModeTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      // 2 is MotionEvent.ACTION_MOVE; only move events are consumed
      return motionEvent.getAction() == 2;
   }
}
