package app.navigation;

import androidx.compose.runtime.M_2;

/**
 * Pairs a lifecycle with the observer added to it, so disposal removes exactly that observer
 * instance.
 */
public final class LifecycleObserverDisposable implements M_2 {

    public final androidx.lifecycle.l_2 lifecycle;
    public final ComposeLifecycleObserver observer;

    public LifecycleObserverDisposable(androidx.lifecycle.l_2 lifecycle, ComposeLifecycleObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    // Detaches the observer from the lifecycle when the effect is disposed.
    @Override
    public final void e() {
        this.lifecycle.c(this.observer);
    }
}
