/*
 * Stateless BridgeInput whose single INSTANCE is built in the static initialiser.
 */
package app.queueing;

import u8.BridgeInput;

public final class Idle implements BridgeInput {
    public static final Idle INSTANCE;

    static {
        Idle idle = new Idle();
        INSTANCE = idle;
    }
}
