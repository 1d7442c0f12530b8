/*
 * Stateless BridgeRequest with no members beyond its shared INSTANCE.
 */
package app.reward3;

import app.bridge.BridgeRequest;

public final class RedeemResultIdle implements BridgeRequest {
    public static final RedeemResultIdle INSTANCE = new RedeemResultIdle();
}
