/*
 * Copies a view's vertical scroll offset into a Compose int state, so composables can react to how
 * far the view has been scrolled.
 */
package app.profile.webview;

import android.view.View;

import androidx.compose.runtime.MutableIntState;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final MutableIntState scrollState;

    public ScrollChangeListener(MutableIntState scrollState) {
        this.scrollState = scrollState;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the new scrollY is kept; the horizontal offset and the previous values are ignored.
        this.scrollState.setIntValue(scrollY);
    }
}
