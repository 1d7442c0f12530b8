package app.pincode.ui;

import android.view.MotionEvent;
import android.view.View;

public final class WebViewTouchBlocker implements View.OnTouchListener {
    // Consumes move events so the web view cannot be scrolled.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Down, up and all other non-move events return false, so taps still reach the page.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
