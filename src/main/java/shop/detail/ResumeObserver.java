/*
 * Lifecycle observer that writes into a Compose state holder whether the most recent lifecycle
 * event was ON_RESUME.
 */
package shop.detail;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserver implements LifecycleEventObserver {
    public final MutableState resumedState;

    public ResumeObserver(MutableState stateHolder) {
        this.resumedState = stateHolder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner,
                                     Lifecycle.Event event) {
        // Every other event, such as ON_PAUSE or ON_START, writes false, so the state is true only
        // from a resume until the next event.
        Boolean isResumed = event == Lifecycle.Event.ON_RESUME;
        resumedState.setValue(isResumed);
    }
}
