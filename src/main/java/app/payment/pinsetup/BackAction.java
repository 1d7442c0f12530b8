/*
 * Stateless BridgeInput shared as INSTANCE, and it keeps Object's identity-based equals.
 */
package app.payment.pinsetup;

import app.bridge.BridgeInput;

public final class BackAction implements BridgeInput {
    public static final BackAction INSTANCE = new BackAction();
}
