/*
 * Mirrors the lifecycle into a Compose state.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.q_2;
import androidx.lifecycle.s_2;

/**
 * Holds one MutableState and overwrites it on every lifecycle event it receives.
 */
public final class ResumeObserver implements q_2 {
    public final MutableState screenState;

    public ResumeObserver(MutableState screenState) {
        this.screenState = screenState;
    }

    @Override
    public final void k(s_2 owner, androidx.lifecycle.l_2.a_2 event) {
        // Only ON_RESUME yields true. Every other event, including ON_START, writes false. For
        // example, ON_RESUME followed by ON_PAUSE leaves false.
        Boolean resumed = event == androidx.lifecycle.l_2.a_2.ON_RESUME;
        screenState.setValue(resumed);
    }
}
