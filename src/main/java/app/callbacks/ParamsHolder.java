/*
 * Holds two Compose state values, an int and a nullable Integer, that ComposableInvoker passes to
 * ParkingLotsScreen. It also keeps a static saver built from SaveCallback and RestoreCallback.
 */
package app.callbacks;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.l1_2;

public final class ParamsHolder {
    public final MutableState nullableState;
    public final MutableIntState intState;

    public ParamsHolder(int intValue, Integer nullableValue) {
        nullableState = l1_2.g(nullableValue);
        intState = d1_2.a(intValue);
    }

    public static final B0.n_2 stateSaver = A0.p_2.n(new SaveCallback(0), new RestoreCallback(0));
}
