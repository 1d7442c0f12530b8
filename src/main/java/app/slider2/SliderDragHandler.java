/*
 * Consumes a pointer change and records the float that comes with it in a shared FloatRef, so
 * whoever holds that reference can read the value after the callback.
 */
package app.slider2;

import core.Unit;
import functions.Function2;
import jvm.FloatRef;
import jvm.Intrinsics;
import pointer.PointerInputChange;

public final class SliderDragHandler implements Function2 {
    public final FloatRef $fraction;

    public SliderDragHandler(FloatRef floatRef) {
        this.$fraction = floatRef;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        float floatValue = (Float) value;
        Intrinsics.checkNotNullParameter(pointerInputChange, "pointerInput");
        // Consuming marks the change as handled for other pointer input handlers.
        pointerInputChange.consume();
        this.$fraction.element = floatValue;
        return Unit.INSTANCE;
    }
}
