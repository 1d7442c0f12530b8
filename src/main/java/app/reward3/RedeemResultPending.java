/*
 * Stateless BridgeRequest with no members beyond its shared INSTANCE.
 */
package app.reward3;

import app.bridge.BridgeRequest;

public final class RedeemResultPending implements BridgeRequest {
    public static final RedeemResultPending INSTANCE = new RedeemResultPending();
}
