/*
 * Stateless BridgeInput reached through its shared INSTANCE, compared by inherited identity.
 */
package app.payment.pinsetup;

import app.bridge.BridgeInput;

public final class CancelAction implements BridgeInput {
    public static final CancelAction INSTANCE = new CancelAction();
}
