/*
 * Stateless BridgeInput exposed as one shared INSTANCE. It has no equals override, so it compares
 * by identity.
 */
package app.rewards.list;

import u8.BridgeInput;

public final class NoOpAction implements BridgeInput {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
