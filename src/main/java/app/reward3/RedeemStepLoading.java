/*
 * Stateless BridgeInput. Its static block creates one instance and discards it.
 */
package app.reward3;

import app.bridge.BridgeInput;

public final class RedeemStepLoading implements BridgeInput {
    static {
        new RedeemStepLoading();
    }
}
