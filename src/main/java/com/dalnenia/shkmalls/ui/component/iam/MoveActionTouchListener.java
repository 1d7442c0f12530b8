/*
 * A touch listener that consumes ACTION_MOVE events, so the view's own onTouchEvent skips moves
 * while taps still reach it.
 */
package com.dalnenia.shkmalls.ui.component.iam;

import android.view.MotionEvent;
import android.view.View;

public final class MoveActionTouchListener implements View.OnTouchListener
{
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Consumes move events (action 2) only.
        return motionEvent.getAction() == 2;
    }
}
