/*
 * Stateless BridgeInput offered as one shared INSTANCE, compared by identity.
 */
package app.payment.pinsetup;

import app.bridge.BridgeInput;

public final class RetryAction implements BridgeInput {
    public static final RetryAction INSTANCE = new RetryAction();
}
