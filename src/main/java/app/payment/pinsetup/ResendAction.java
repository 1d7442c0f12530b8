/*
 * Stateless BridgeInput whose shared INSTANCE is created in a static initializer.
 */
package app.payment.pinsetup;

import app.bridge.BridgeInput;

public final class ResendAction implements BridgeInput {

    public static final ResendAction INSTANCE;

    static {
        INSTANCE = new ResendAction();
    }
}
