/*
 * Callback that calls a() on the stored e1.D1_2, when one was given, if the J0.G_2 it receives
 * returns true from e(); it returns cf.E_2.a on every path.
 */
package app.ui.base;

public final class LocationResultHandler implements rf.l_2 {
    public final e1.D1_2 onLocationResult;

    public LocationResultHandler(e1.D1_2 onLocationResult) {
        this.onLocationResult = onLocationResult;
    }

    @Override
    public final Object m(Object value) {
        J0.G_2 focusState = (J0.G_2) value;
        sf.l_2.f(focusState, "it");
        if (focusState.e()) {
            e1.D1_2 keyboardController = this.onLocationResult;
            if (keyboardController != null) {
                keyboardController.a();
            }
        }
        return cf.E_2.a;
    }
}
