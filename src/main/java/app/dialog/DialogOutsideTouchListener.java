package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches outside the dialog's content area to the dialog.
 */
public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int dialogLeft;
    public final int dialogTop;
    public final int windowTouchSlop;

    /**
     * Only the left and top of dimen are kept. They shift the content view's bounds into the
     * coordinate space of the touch events.
     */
    public DialogOutsideTouchListener(Dialog dialog, Rect dimen) {
        this.dialog = dialog;
        this.dialogLeft = dimen.left;
        this.dialogTop = dimen.top;
        // Read once here. It places the synthetic down event on older API levels.
        this.windowTouchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View parent, MotionEvent event) {
        final View contentParent = parent.findViewById(android.R.id.content);
        final int left = dialogLeft + contentParent.getLeft();
        final int right = left + contentParent.getWidth();
        final int top = dialogTop + contentParent.getTop();
        final int bottom = top + contentParent.getHeight();
        // Touches inside the content bounds return false, so normal view handling keeps them.
        if (new RectF(left, top, right, bottom).contains(event.getX(), event.getY())) {
            // don't handle events inside of the dialog
            return false;
        }
        //
        // Create new pointer event
        //
        final int action = event.getAction();
        // The copy is the one that is modified, so the caller's event keeps its original action
        // and location.
        final MotionEvent outsideEvent = MotionEvent.obtain(event);
        if (action == MotionEvent.ACTION_UP) {
            // report a released touch as an outside touch
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 this overrides the ACTION_OUTSIDE set above. Every outside touch, moves
        // included, becomes a down event at (-slop-1, -slop-1), e.g. slop 16 gives (-17, -17).
        if (Build.VERSION.SDK_INT < 28) {
            // before API 28, send a down event just beyond the window touch slop instead
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-windowTouchSlop - 1, -windowTouchSlop - 1);
        }
        // Every outside touch, not only a release, counts as a click on the parent.
        parent.performClick();
        // let the dialog handle the outside touch
        final boolean handled = dialog.onTouchEvent(outsideEvent);
        // The dialog's answer decides whether the touch is consumed.
        return handled;
    }
}
