/*
 * Lifecycle callback that turns resume and pause into AutoFetchIpeResult events on the captured
 * IpeState: true on resume, false on pause. Every other event is ignored.
 */
package app.membership;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ipe.AutoFetchIpeResult;
import app.ipe.IpeState;

import functions.Function2;

import internal.Intrinsics;

import stdlib.Unit;

public final class LifecycleEventListener implements Function2 {
    public final IpeState $viewModel;

    public LifecycleEventListener(IpeState ipeState) {
        this.$viewModel = ipeState;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        Lifecycle.Event event = (Lifecycle.Event) obj2;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        // Matching on ordinal depends on the AndroidX declaration order of Lifecycle.Event, where
        // ON_RESUME is 2 and ON_PAUSE is 3.
        switch (event.ordinal()) {
            // ON_RESUME
            case 2:
                this.$viewModel.onEvent(new AutoFetchIpeResult(true));
                break;
            // ON_PAUSE
            case 3:
                this.$viewModel.onEvent(new AutoFetchIpeResult(false));
                break;
        }
        return Unit.INSTANCE;
    }
}
