/*
 * Forwards a click on any view to hotKeyView's onViewClickListener, which is read at click time,
 * so a callback set after this listener was built is still used.
 */
package app.scroll.nested;

import android.view.View;

import cf.Unit;

import com.dalnenia.shkmalls.ui.view.HotKeyView;

import rf.Function0;

public final class HotKeyClickListener implements View.OnClickListener {
    public final HotKeyView hotKeyView;

    public HotKeyClickListener(HotKeyView hotKeyView) {
        this.hotKeyView = hotKeyView;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> listener = this.hotKeyView.onViewClickListener;
        // A null callback turns the click into a no-op.
        if (listener != null) {
            listener.invoke();
        }
    }
}
