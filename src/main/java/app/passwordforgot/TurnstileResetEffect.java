package app.passwordforgot;

import bridge.BlockLoadState;

public final class TurnstileResetEffect implements BlockLoadState {
    /**
     * This is a stateless singleton effect, so compare against INSTANCE.
     */
    public static final TurnstileResetEffect INSTANCE = new TurnstileResetEffect();
}
