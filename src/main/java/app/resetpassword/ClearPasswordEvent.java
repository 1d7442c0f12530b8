/*
 * A stateless BridgeRequest meant to be used through its shared INSTANCE.
 */
package app.resetpassword;

import bridge.BridgeRequest;

public final class ClearPasswordEvent implements BridgeRequest {
    public static final ClearPasswordEvent INSTANCE = new ClearPasswordEvent();
}
