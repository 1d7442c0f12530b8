package app.navigation;

import androidx.compose.runtime.p0_2;

/**
 * Holds a state, not the callback itself, so each event uses the state's value at that moment.
 */
public final class ComposeLifecycleObserver implements androidx.lifecycle.q_2 {

    public final p0_2 onEventState;

    public ComposeLifecycleObserver(p0_2 onEventState) {
        this.onEventState = onEventState;
    }

    // Always calls the latest onEvent callback held by the state.
    @Override
    public final void k(androidx.lifecycle.s_2 source, androidx.lifecycle.l_2.a_2 event) {
        ((rf.p_2) this.onEventState.getValue()).k(source, event);
    }
}
