/*
 * Field-less BlockLoadState shared through its single INSTANCE.
 */
package app.passwordforgot;

import bridge.BlockLoadState;

public final class DismissEffect implements BlockLoadState {
    public static final DismissEffect INSTANCE = new DismissEffect();
}
