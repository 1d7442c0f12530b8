/*
 * Touch listener that reports a touch as handled only for one action, leaving all others to the
 * view.
 */
package app.browser;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {
    // Consumes move events (ACTION_MOVE)
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returns true only when getAction() is exactly 2, so down, up and every other action stay
        // unhandled and reach the view's own processing.
        return event.getAction() == 2;
    }
}
