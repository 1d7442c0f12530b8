/*
 * Reports visible when the stored state holds true or when forceVisible is set.
 */
package app.payment.ui3;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class VisibilityFlag  implements Function0 {
    public final boolean forceVisible;
    public final MutableState visibleState;


    public VisibilityFlag(boolean forceVisible, MutableState visibleState) {
        this.forceVisible = forceVisible;
        this.visibleState = visibleState;
    }


    @Override
    public final Object invoke() {
        // visibleState is read first, so it is read on every call even when forceVisible is true;
        // a null value throws on unboxing.
        return Boolean.valueOf(((Boolean) this.visibleState.getValue()).booleanValue() || this.forceVisible);
    }
}
