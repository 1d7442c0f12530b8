/*
 * Runnable that makes one deferred call on target, chosen by kind: 0 calls r() on a navigation
 * controller, 1 calls requestLayout on the view in a TextInputLayout's w field, and any other
 * value calls d() on a j7.e_2.
 */
package app.payment.ui2;

import com.google.android.material.textfield.TextInputLayout;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must have the type its kind expects, or run() throws ClassCastException.
        switch (kind) {
            case 0 -> {
                ((androidx.navigation.e_2) target).r();
                return;
            }
            case 1 -> {
                ((TextInputLayout) target).w.requestLayout();
                return;
            }
            default -> {
                ((j7.e_2) target).d();
                return;
            }
        }
    }
}
