package app.passwordforgot;

import bridge.BlockLoadState;

public final class ResendCodeEffect implements BlockLoadState {
    /**
     * This is a stateless singleton effect, so compare against INSTANCE.
     */
    public static final ResendCodeEffect INSTANCE = new ResendCodeEffect();
}
