package app.home.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.location.SystemBarsHelper;
import app.main.compose.VisibilityState;

public abstract class BaseScreenFragment extends Fragment implements Fg.a_2 {
    /**
     * Null until A runs, and still null if no activity was attached then; while it is null, C
     * changes nothing.
     */
    public Boolean savedVisibility;

    @Override
    public void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        FragmentActivity activity = k();

        Boolean isLight = null;

        if (activity != null) {
            isLight = SystemBarsHelper.isLightStatusBars(activity);
        }

        this.savedVisibility = isLight;
    }

    @Override
    public void C() {
        this.X = true;
        Boolean savedVisibility = this.savedVisibility;
        // Only a value recorded in A is reapplied, and only while an activity is attached.
        if (savedVisibility != null) {
            boolean booleanValue = savedVisibility;
            FragmentActivity activity = k();
            if (activity != null) {
                SystemBarsHelper.applySystemBarsAppearance(activity, booleanValue);
            }
        }
    }

    @Override
    public void G(boolean hidden) {
        // Only react once the fragment has reached a late enough lifecycle state.
        if (this.g >= 7) {
            // Below state 7 nothing is dispatched; above it, hidden true gives Pause(true) and
            // false gives Resume(true).
            if (hidden) {
                dispatchAction(new VisibilityState.Pause(true));
            } else {
                dispatchAction(new VisibilityState.Resume(true));
            }
        }
    }

    @Override
    public void H() {
        this.X = true;
        dispatchAction(new VisibilityState.Pause(false));
    }

    @Override
    public void I() {
        this.X = true;
        dispatchAction(new VisibilityState.Resume(false));
    }

    /**
     * Empty by default, so a subclass that does not override it ignores every visibility change.
     */
    public void dispatchAction(VisibilityState action) {
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
