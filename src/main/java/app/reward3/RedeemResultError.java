/*
 * Stateless BridgeRequest with no members beyond its shared INSTANCE.
 */
package app.reward3;

import app.bridge.BridgeRequest;

public final class RedeemResultError implements BridgeRequest {
    public static final RedeemResultError INSTANCE = new RedeemResultError();
}
