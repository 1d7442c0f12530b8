/*
 * Stateless BridgeInput with one shared INSTANCE; instances compare by identity.
 */
package app.account.state;

import app.bridge.BridgeInput;

public final class FocusAction implements BridgeInput {
    public static final FocusAction INSTANCE = new FocusAction();
}
