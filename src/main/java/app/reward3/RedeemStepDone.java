/*
 * Stateless BridgeInput. Its static block creates one instance and discards it.
 */
package app.reward3;

import app.bridge.BridgeInput;

public final class RedeemStepDone implements BridgeInput {
    static {
        new RedeemStepDone();
    }
}
