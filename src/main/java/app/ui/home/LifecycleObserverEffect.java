/*
 * On invoke, registers a new AnalyticsLifecycleObserver for the view model on the lifecycle
 * through a(...) and returns a LifecycleObserverDisposable holding both.
 */
package app.ui.home;

import androidx.lifecycle.l_2;

import app.queue.detail.QueueStore;

import app.navigation.AnalyticsLifecycleObserver;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverEffect implements Function1 {

    public final l_2 lifecycle;

    public final QueueStore viewModel;

    public LifecycleObserverEffect(l_2 lifecycle, QueueStore viewModel) {
        this.lifecycle = lifecycle;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        QueueStore viewModel = this.viewModel;
        l_2 lifecycle = this.lifecycle;
        
        // A fresh observer is created on each call, and the returned disposable receives the same
        // lifecycle and observer instance that a(...) was given, so each call's observer stays
        // paired with its own disposable.
        AnalyticsLifecycleObserver observer = new AnalyticsLifecycleObserver(viewModel);
        lifecycle.a(observer);
        return new QueueDetailScreen.LifecycleObserverDisposable(lifecycle, observer);
    }
}
