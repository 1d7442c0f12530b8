/*
 * Stateless bridge input with a shared INSTANCE; with no equals override, instances compare by
 * identity.
 */
package app.payment3;

import app.bridge.BridgeInput;

public final class FetchStart implements BridgeInput {
    public static final FetchStart INSTANCE = new FetchStart();
}
