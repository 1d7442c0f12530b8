package app.ui.screens2;

import cf.E_2;

import rf.a_2;
import rf.p_2;

// Horizontal drag handler: a drag of at least 6 to the right or more than 6 to the left triggers the matching action.
public final class InBoxSwipeHandler implements p_2 {
    public final a_2 onSwipeRight;
    public final a_2 onSwipeLeft;

    public InBoxSwipeHandler(a_2 onSwipeRight, a_2 onSwipeLeft) {
        this.onSwipeRight = onSwipeRight;
        this.onSwipeLeft = onSwipeLeft;
    }

    @Override
    public final Object k(Object change, Object dragAmount) {
        // dragAmount must be a non-null Float, or this throws.
        float amount = (Float) dragAmount;
        // Each call checks only this delta, with nothing accumulated, so many small steps never
        // trigger either action.
        if (amount >= 6.0F) {
            onSwipeRight.b();
        } else if (amount < -6.0F) {
            onSwipeLeft.b();
        }
        return E_2.a;
    }
}
