/*
 * Lifecycle event callback that ties an event-collecting coroutine to the owner's lifecycle. On
 * ON_CREATE it launches a PasswordLoginScreen.EventCollector in the owner's lifecycle coroutine
 * scope, but only if the shared ObjectRef holds nothing yet, and stores the returned job there. On
 * ON_STOP it cancels the stored job. Every other event passes through with no effect.
 */
package app.login3;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import analytics.AnalyticsEvent;

import coroutines.CoroutineScope;
import coroutines.LaunchedJob;
import coroutines.Launcher;

import functions.Function2;

import intrinsics.ObjectRef;

import kotlinbase.Unit;

import lifecyclescope.LifecycleScopes;

import app.login2.LoginViewModel;

public final class LifecycleJobObserver implements Function2 {
    public final CoroutineScope $coroutineScope;
    public final AnalyticsEvent $navigator;
    public final MutableState $pendingState;
    /**
     * Holder for the launched job; the same reference is also handed to the EventCollector it
     * starts.
     */
    public final ObjectRef $scope;
    public final MutableState $toggleState;
    public final LoginViewModel $viewModel;

    public LifecycleJobObserver(ObjectRef scope, LoginViewModel loginViewModel,
                         AnalyticsEvent analyticsEvent, MutableState pendingState,
                         MutableState toggleState,
                         CoroutineScope coroutineScope) {
        this.$scope = scope;
        this.$viewModel = loginViewModel;
        this.$navigator = analyticsEvent;
        this.$pendingState = pendingState;
        this.$toggleState = toggleState;
        this.$coroutineScope = coroutineScope;
    }

    @Override
    public Unit invoke(Object owner, Object event) {
        onStateChanged((LifecycleOwner) owner, (Lifecycle.Event) event);
        return Unit.INSTANCE;
    }

    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        ObjectRef objectRef = this.$scope;
        // Ordinal 0 is ON_CREATE, ordinal 4 is ON_STOP.
        if (ordinal == 0) {
            // A non-null element means a collector was already started, so a repeated ON_CREATE
            // does not start a second one.
            if (objectRef.element == null) {
                LifecycleCoroutineScope lifecycle = LifecycleScopes.of(owner);
                objectRef.element = Launcher.launch(lifecycle, null, null,
                        new PasswordLoginScreen.EventCollector(this.$viewModel, this.$navigator, this.$pendingState,
                                this.$toggleState, this.$coroutineScope, objectRef, null), 3);
            }
        } else if (ordinal == 4) {
            LaunchedJob job = (LaunchedJob) objectRef.element;
            if (job != null) {
                // Cancelling does not clear the reference, so a later ON_CREATE launches again
                // only if something else has reset the element to null first.
                job.cancel(null);
            }
        }
    }
}
