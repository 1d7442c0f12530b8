/*
 * Handles five callback shapes chosen by kind. A toggle updates its state and sends ToggleChanged.
 * A disposable effect registers a lifecycle observer and returns a DisposableObserver. An error
 * handler passes a throwable to h() on two objects. A layout callback computes an offset into
 * state. The last kind calls an optional function with a PersonalisedBanner2 when it receives
 * true.
 */
package app.parking.autopay;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.config3.PersonalisedBanner2;
import app.payment.ui2.DisposableObserver;
import observers.LifecycleStateObserver;
import midalor.AutoPayViewModel;
import midalor.AutoPayViewModelImpl;

public final class ToggleCallback implements rf.l_2 {

    public final int kind;
    public final Object target;
    public final Object state;

    /**
     * The arguments are target, kind, state, and the type each must have depends on kind.
     */
    public ToggleCallback(Object target, int kind, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean value = (Boolean) obj;
                AutoPayViewModel onToggle = (AutoPayViewModel) this.target;
                boolean boolValue = value;
                ((MutableState) this.state).setValue(value);
                AutoPayViewModel.Input.ToggleChanged event = new AutoPayViewModel.Input.ToggleChanged(boolValue);
                ((AutoPayViewModelImpl) onToggle).handleInput(event);
                return cf.E_2.a;

            case 1:
                DisposableEffectScope disposableEffect = (DisposableEffectScope) obj;
                sf.l_2.f(disposableEffect, "$this$DisposableEffect");
                LifecycleStateObserver observer = new LifecycleStateObserver(1, (MutableState) this.state);
                androidx.lifecycle.l_2 lifecycle = (androidx.lifecycle.l_2) this.target;
                // a() is called with the observer before the DisposableObserver is built from the
                // same lifecycle and observer.
                lifecycle.a(observer);
                return new DisposableObserver(lifecycle, observer);

            case 2:
                Throwable error = (Throwable) obj;
                // A null throwable returns with no calls. Otherwise the same error goes to target
                // first and then to state.
                if (error == null) {
                    return cf.E_2.a;
                }
                ((io.ktor.utils.io.a_2) this.target).h(error);
                ((io.ktor.utils.io.a_2) this.state).h(error);
                return cf.E_2.a;

            case 3:
                Object coordinates1 = obj;
                sf.l_2.f(coordinates1, "layoutCoordinates");
                // The width is the lower 32 bits of a(), turned into widthDp through f1 on the
                // density object.
                int width = (int) (((b1.s_2) coordinates1).a() & 0xffffffffL);
                A1.e_2 density = (A1.e_2) this.target;
                float widthDp = density.f1(width);

                b1.s_2 parentCoordinates = ((b1.s_2) coordinates1).B();
                // Without parent coordinates the position is 0L, so offsetY becomes 0.0f and the
                // result is widthDp + i1(0.0f) + 8.
                long positionInParent = parentCoordinates != null ? parentCoordinates.Z((b1.s_2) coordinates1, 0L) : 0L;
                // Lower 32 bits of the packed position hold the y coordinate.
                float offsetY = Float.intBitsToFloat((int) (0xffffffffL & positionInParent));

                float offsetDp = density.i1(offsetY);
                // For example, widthDp 40 and offsetDp 12 give 60, which is stored in state as
                // A1.i_2.
                float toggleOffset = widthDp + offsetDp + 8;

                A1.i_2 result = new A1.i_2(toggleOffset);
                ((MutableState) this.state).setValue(result);
                return cf.E_2.a;

            default:
                // Unboxing throws on a null argument. With false or a null target, nothing is
                // called.
                if ((Boolean) obj) {
                    rf.l_2 callback = (rf.l_2) this.target;
                    if (callback != null) {
                        PersonalisedBanner2 updatedState = (PersonalisedBanner2) this.state;
                        callback.m(updatedState);
                    }
                }
                return cf.E_2.a;
        }
    }
}
