/*
 * When disposed, removes the stored global layout listener from the view's tree observer.
 */
package app.navigation;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

public final class GlobalLayoutDisposable implements DisposableEffectResult {

    public final View view;
    public final RealTimeEventLogic listener;

    public GlobalLayoutDisposable(View view, RealTimeEventLogic onGlobalLayoutListener) {
        this.view = view;
        this.listener = onGlobalLayoutListener;
    }

    @Override
    public final void dispose() {
        // The listener is removed from the observer the view returns at dispose time, so it has to
        // be the same listener object that was added.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
