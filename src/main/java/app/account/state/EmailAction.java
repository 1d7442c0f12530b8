/*
 * Stateless BridgeInput with one shared INSTANCE; it has no equals override, so instances compare
 * by identity.
 */
package app.account.state;

import app.bridge.BridgeInput;

public final class EmailAction implements BridgeInput {
    public static final EmailAction INSTANCE = new EmailAction();
}
